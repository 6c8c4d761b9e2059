// Stands in for the converter wrapper of play-services-base, whose FastJsonResponse.Field constructor that
// response.FieldCreator calls is not public there: FieldCreator only reads it through CREATOR and passes it on.
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zaa extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
        @Override
        public zaa createFromParcel(Parcel parcel) {
            return new zaa();
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
