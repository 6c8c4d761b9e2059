package app.melbenex.tasks;

import androidx.appcompat.widget.n3_2;

import com.torvoto.melbenex.activities.ScanningActivity;

public final class ScanCountContinuation extends u6.f_2 implements a7.p_2 {

    public final ScanningActivity activity;

    public ScanCountContinuation(ScanningActivity scanningActivity, s6.d_2 completion) {
        super(completion);
        this.activity = scanningActivity;
    }

    @Override
    public final s6.d_2 a(Object obj, s6.d_2 completion) {
        return new ScanCountContinuation(activity, completion);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Builds a fresh continuation and runs its body at once with the unit value.
        ScanCountContinuation continuation = (ScanCountContinuation) a((j7.t_2) obj, (s6.d_2) obj2);
        p6.h unit = p6.h.c;
        continuation.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        o7.k_2.v(obj);
        n3_2 binding = activity.binding;
        // A null binding ends in an exception instead of a silently skipped update.
        if (binding == null) {
            b7.h.g("binding");
            throw null;
        }
        // Shows the current found count as decimal text, so 42 becomes "42".
        binding.a.setText(String.valueOf(activity.foundCount.get()));
        return p6.h.c;
    }
}
