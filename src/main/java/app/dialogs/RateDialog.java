/*
 * Runs a five-star rating prompt: tapping a star fills that many stars, swaps the icon and texts,
 * and reveals the submit button, whose label and action depend on the rating. A rating of 4 or 5
 * opens the app's store listing and records through Cached that the user has rated, while 1 to 3
 * opens an email draft to the contact address. The rating field links star taps to the later
 * submit tap, and the dialog itself is the click listener for all five stars and the submit
 * button.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.melbenex.tasks.ViewClickListener;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Cached;

public final class RateDialog extends Dialog implements View.OnClickListener {

    /**
     * Starts the store and email intents, supplies strings and serves as context for the shake
     * animation.
     */
    public final Activity activity;
    public final ImageView[] stars;
    public final ViewGroup ratingBar;
    public final TextView submitButton;
    public final TextView titleText;
    /**
     * Star count of the last tap, 1 to 5; it stays 0 until a star is tapped, and submit does
     * nothing at 0.
     */
    public int rating;
    public final TextView rateText;
    /**
     * View with id lottie, given one of the adv_emoji drawables per rating.
     */
    public final ImageView icon;

    public RateDialog(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        setContentView(R.layout.dialog_rate);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Log.e("RateDialog", "Window is null");
        }
        this.ratingBar = (ViewGroup) findViewById(R.id.eRatingBar);
        this.submitButton = (TextView) findViewById(R.id.tvSubmit);
        this.titleText = (TextView) findViewById(R.id.tvTitle);
        this.rateText = (TextView) findViewById(R.id.tvRate);
        this.icon = (ImageView) findViewById(R.id.lottie);
        // Stars are stored in order, so index i is star i+1; showRating depends on that order to
        // fill them.
        ImageView[] stars = new ImageView[5];
        View star1 = findViewById(R.id.iStar1);
        // Each star must exist in the layout; a missing one fails here instead of at the first
        // tap.
        Intrinsics.checkNotNullExpressionValue(star1, "findViewById(...)");
        stars[0] = (ImageView) star1;
        View star2 = findViewById(R.id.iStar2);
        Intrinsics.checkNotNullExpressionValue(star2, "findViewById(...)");
        stars[1] = (ImageView) star2;
        View star3 = findViewById(R.id.iStar3);
        Intrinsics.checkNotNullExpressionValue(star3, "findViewById(...)");
        stars[2] = (ImageView) star3;
        View star4 = findViewById(R.id.iStar4);
        Intrinsics.checkNotNullExpressionValue(star4, "findViewById(...)");
        stars[3] = (ImageView) star4;
        View star5 = findViewById(R.id.iStar5);
        Intrinsics.checkNotNullExpressionValue(star5, "findViewById(...)");
        stars[4] = (ImageView) star5;
        this.stars = stars;
        int length = stars.length;
        for (int i = 0; i < length; i++) {
            this.stars[i].setOnClickListener(this);
        }
        // The bar shakes once when the dialog is built and again on every star tap.
        ViewGroup ratingBar = this.ratingBar;
        if (ratingBar != null) {
            ratingBar.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eRatingBar");
            throw null;
        }
        TextView submitView = this.submitButton;
        if (submitView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw null;
        }
        // Submit stays hidden until a star is tapped, so it cannot be pressed with rating 0 from
        // the screen.
        submitView.setVisibility(View.GONE);
        TextView submitView2 = this.submitButton;
        if (submitView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw null;
        }
        submitView2.setOnClickListener(this);
        this.findViewById(R.id.tvCancel).setOnClickListener(new ViewClickListener(this, 8));
    }

    /**
     * Applies one rating: stores it, sets the icon and both texts from the given resource ids,
     * shows submit, replays the shake and redraws every star. Each call fully replaces the
     * previous look, so tapping star 5 then star 2 leaves two filled stars.
     */
    public final void showRating(int rating, int iconRes, int titleRes, int textRes) {
        this.rating = rating;
        ImageView iconView = this.icon;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivRate");
            throw null;
        }
        iconView.setImageResource(iconRes);
        TextView titleView = this.titleText;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        titleView.setText(titleRes);
        TextView rateView = this.rateText;
        if (rateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRate");
            throw null;
        }
        rateView.setText(textRes);
        TextView submitView = this.submitButton;
        if (submitView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw null;
        }
        submitView.setVisibility(View.VISIBLE);
        ViewGroup ratingBar = this.ratingBar;
        if (ratingBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eRatingBar");
            throw null;
        }
        ratingBar.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.shake));
        ImageView[] stars = this.stars;
        if (stars == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stars");
            throw null;
        }
        int length = stars.length;
        for (int i = 0; i < length; i++) {
            ImageView[] stars2 = this.stars;
            if (stars2 != null) {
                // Stars with an index below rating are on: for rating 3, indexes 0 to 2 are on and
                // 3 and 4 are off.
                stars2[i].setImageResource(i < this.rating ? R.drawable.ic_star_on : R.drawable.ic_star_off);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stars");
                throw null;
            }
        }
        TextView submitView2 = this.submitButton;
        if (submitView2 != null) {
            // The label uses the same threshold as onClick: below 4 it asks for feedback, 4 and up
            // it reads Submit.
            submitView2.setText(this.rating < 4 ? R.string.feedback : R.string.Submit);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Stars 1 to 3 share the first title and text and stars 4 and 5 share the second pair;
        // only the icon differs per star.
        if (id == R.id.iStar1) {
            showRating(1, R.drawable.adv_emoji_0, R.string.rating_title_1, R.string.rating_text_1);
        } else if (id == R.id.iStar2) {
            showRating(2, R.drawable.adv_emoji_1, R.string.rating_title_1, R.string.rating_text_1);
        } else if (id == R.id.iStar3) {
            showRating(3, R.drawable.adv_emoji_2, R.string.rating_title_1, R.string.rating_text_1);
        } else if (id == R.id.iStar4) {
            showRating(4, R.drawable.adv_emoji_3, R.string.rating_title_2, R.string.rating_text_4);
        } else if (id == R.id.iStar5) {
            showRating(5, R.drawable.adv_emoji_4, R.string.rating_title_2, R.string.rating_text_4);
        } else if (id == R.id.tvSubmit) {
            int rating = this.rating;
            Activity activity = this.activity;
            // 4 or 5 opens the store details page for this app's package name, marks the user as
            // rated, then closes.
            if (rating >= 4) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName())));
                Cached.INSTANCE.setHasRated(activity, true);
                dismiss();
            } else if (rating > 0) {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getString(R.string.contact_email)});
                intent.putExtra("android.intent.extra.TEXT", "");
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                // Like the store branch, startActivity throws ActivityNotFoundException when no
                // app handles the intent, and the dialog then stays open.
                activity.startActivity(intent);
                dismiss();
            }
        }
    }
}
