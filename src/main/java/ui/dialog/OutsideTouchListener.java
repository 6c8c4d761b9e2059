/*
 * Sends touches that land outside a dialog's content view to Dialog.onTouchEvent, and leaves
 * touches inside it to normal handling. The rect's left and top offset the content bounds into the
 * touched view's coordinates.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        left = rect.left;
        top = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);

        // Example: rect left 16, content left 0 and width 300 give an x range of 16 to 316.
        int contentViewLeft = left + contentView.getLeft();
        int contentViewRight = contentViewLeft + contentView.getWidth();
        int contentViewTop = top + contentView.getTop();
        int contentViewBottom = contentViewTop + contentView.getHeight();

        RectF contentRect = new RectF(contentViewLeft, contentViewTop, contentViewRight, contentViewBottom);
        if (contentRect.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent cancelEvent = MotionEvent.obtain(event);
        // An UP outside the content is forwarded as ACTION_OUTSIDE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before Android 9 the copy becomes a DOWN at (-slop-1, -slop-1), for example (-9, -9) for
        // a slop of 8, just past the slop margin, so the dialog sees a press outside its window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();
        return dialog.onTouchEvent(cancelEvent);
    }
}
