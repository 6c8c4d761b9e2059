/*
 * Hand-builds the SafeParcel layout of a FastJsonResponse.Field and checks that FieldCreator reads
 * each field back, skips an unknown one and rebuilds the nested converter. begin opens a section
 * with a size slot and end patches that slot, so each end must close the latest open begin. bytes
 * marshals a Parcelable so the two converters are compared by their parcelled form.
 */
package response;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.response.FastJsonResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldCreatorTest {

    /**
     * With 0xFFFF in the high half, the section's length is read from the next int; 0 holds that
     * slot until end fills it, and the body starts at the returned position.
     */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        // Patches the size slot 4 bytes before start: a begin at 0 returns 8, and a body ending at
        // 20 stores 12.
        int now = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(now - start);
        parcel.setDataPosition(now);
    }

    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    @Test
    public void readsFieldDescriptionWithItsConverter() {
        Parcel parcel = Parcel.obtain();
        int object = begin(parcel, 20293);
        // Field 12 is unknown and skipped.
        for (int[] field : new int[][] {{2, 7}, {3, 1}, {12, 99}, {7, 3}}) {
            // The header carries the body size 4 in its high half and the field id in its low
            // half; {2, 7} is read as typeIn 7.
            parcel.writeInt(4 << 16 | field[0]);
            parcel.writeInt(field[1]);
        }
        int name = begin(parcel, 6);
        parcel.writeString("title");
        end(parcel, name);
        // Field 9 is the converter wrapper, written as play-services-base writes it.
        int converter = begin(parcel, 9);
        int wrapper = begin(parcel, 20293);
        StringToIntConverter written = new StringToIntConverter().add("on", 1);
        SafeParcelWriter.writeParcelable(parcel, 2, written, 0, false);
        end(parcel, wrapper);
        end(parcel, converter);
        end(parcel, object);
        parcel.setDataPosition(0);

        FastJsonResponse.Field<?, ?> field = (FastJsonResponse.Field<?, ?>) new FieldCreator().createFromParcel(parcel);
        assertEquals(7, field.typeIn);
        assertTrue(field.typeInArray);
        assertEquals(3, field.safeParcelableFieldId);
        assertEquals("title", field.outputFieldName);
        Object read = field.converter.zab();
        assertArrayEquals(bytes(written), bytes((StringToIntConverter) read));
    }
}
