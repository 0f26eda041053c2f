/*
 * Rebuilds a multi-factor sign-in object from a safe parcel. createFromParcel reads the object
 * header to learn where the data ends. It then reads field after field by id up to that point,
 * keeping the last value seen for each id. ensureAtEnd then checks the final position. Any id
 * missing from the parcel stays null and is passed to the constructor as null. newArray supports
 * creating arrays of the object type.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class MultiFactorUserCreator implements Parcelable.Creator<zzae> {
    @Override // android.os.Parcelable.Creator
    public final zzae createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop below reads only up
        // to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzag session = null;
        zze credential = null;
        zzx user = null;
        String str = null;
        ArrayList<TotpMultiFactorInfo> totpInfos = null;
        ArrayList<PhoneMultiFactorInfo> phoneInfos = null;
        // Fields may arrive in any order, since each header's id, not its position, selects the
        // target variable.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    phoneInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 2:
                    session = SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    credential = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                    break;
                case 5:
                    user = SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
                    break;
                case 6:
                    totpInfos = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields can still be
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 through 6 in order.
        return new zzae(phoneInfos, session, str, credential, user, totpInfos);
    }

    @Override // android.os.Parcelable.Creator
    public final zzae[] newArray(int i) {
        return new zzae[i];
    }
}
