/*
 * Rebuilds a FastJsonResponse.Field from a SafeParcel-encoded Parcel. createFromParcel reads
 * header and value pairs until the object's end offset and stores each known field id into a
 * local. Each local starts at 0, false or null, so a field that is absent keeps that default. All
 * of them are then passed to the Field constructor, while newArray supplies typed arrays for the
 * Parcelable contract.
 */
package response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
            // Casting to char keeps the low 16 bits of the header, which hold the field id, while
            // SafeParcelReader uses the whole header to find the value's size; a header whose low
            // 16 bits are 7, for example, fills safeParcelableFieldId.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    typeIn = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    typeInArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    typeOut = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    typeOutArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    outputFieldName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    safeParcelableFieldId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    concreteTypeName = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    converter = (zaa) SafeParcelReader.createParcelable(parcel, header, zaa.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their size rather than rejected, so a parcel
                    // carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the declared end, which catches a truncated or
        // misaligned parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the id order: outputFieldName (id 6) comes before
        // safeParcelableFieldId (id 7).
        return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelableFieldId, concreteTypeName, converter);
    }

    @Override
    public final Object[] newArray(int n) {
        return new FastJsonResponse.Field[n];
    }
}
