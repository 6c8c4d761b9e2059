// Stands in for FastJsonResponse of play-services-base: the Field constructor that response.FieldCreator
// calls is not public in the served artifact. Only Field, which FieldCreator builds from a parcel; its
// converter zaa is the served one.
package com.google.android.gms.common.server.response;

import com.google.android.gms.common.server.converter.zaa;

public abstract class FastJsonResponse {

    /** The description of one field: its types, names and converter. */
    public static class Field<I, O> {
        public final int versionCode;
        public final int typeIn;
        public final boolean typeInArray;
        public final int typeOut;
        public final boolean typeOutArray;
        public final String outputFieldName;
        public final int safeParcelableFieldId;
        public final String concreteTypeName;
        public final zaa converter;

        public Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray, String outputFieldName,
                int safeParcelableFieldId, String concreteTypeName, zaa converter) {
            this.versionCode = versionCode;
            this.typeIn = typeIn;
            this.typeInArray = typeInArray;
            this.typeOut = typeOut;
            this.typeOutArray = typeOutArray;
            this.outputFieldName = outputFieldName;
            this.safeParcelableFieldId = safeParcelableFieldId;
            this.concreteTypeName = concreteTypeName;
            this.converter = converter;
        }
    }
}
