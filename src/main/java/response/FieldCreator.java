package response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

import e5.b_2;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read one header at a time until the parcel position reaches end.
        int end = b_2.S(parcel);
        // Any field absent from the parcel keeps its default here: 0, false or null.
        int versionCode = 0;
        int typeIn = 0;
        boolean typeInArray = false;
        int typeOut = 0;
        boolean typeOutArray = false;
        int safeParcelableFieldId = 0;
        String outputFieldName = null;
        String concreteTypeName = null;
        zaa converter = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header. Numbers 1 to 9 select
            // constructor arguments.
            switch ((char) header) {
                case 1:
                    versionCode = b_2.K(parcel, header);
                    break;
                case 2:
                    typeIn = b_2.K(parcel, header);
                    break;
                case 3:
                    typeInArray = b_2.H(parcel, header);
                    break;
                case 4:
                    typeOut = b_2.K(parcel, header);
                    break;
                case 5:
                    typeOutArray = b_2.H(parcel, header);
                    break;
                case 6:
                    outputFieldName = b_2.m(parcel, header);
                    break;
                case 7:
                    safeParcelableFieldId = b_2.K(parcel, header);
                    break;
                case 8:
                    concreteTypeName = b_2.m(parcel, header);
                    break;
                case 9:
                    converter = (zaa) b_2.l(parcel, header, zaa.CREATOR);
                    break;
                // Unrecognised field numbers are skipped, so parcels with extra fields still
                // parse.
                default:
                    b_2.Q(parcel, header);
                    break;
            }
        }
        b_2.u(parcel, end);
        return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelableFieldId, concreteTypeName, converter);
    }

    @Override
    public final Object[] newArray(int n) {
        return new FastJsonResponse.Field[n];
    }
}
