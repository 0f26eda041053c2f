/*
 * Rebuilds a zzp from a safe-parcel by reading tagged fields up to the object's end position:
 * field 1 and field 2 are read as strings, field 3 as a boolean, and any other id is skipped.
 * Fields absent from the parcel stay null or false.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzp;

public final class AuthParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    boolean flag = false;
    String firstString = null;
    String secondString = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      if (fieldId == 1) {
        firstString = SafeParcelReader.createString(parcel, readHeader);
      } else if (fieldId == 2) {
        secondString = SafeParcelReader.createString(parcel, readHeader);
      } else if (fieldId != 3) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        flag = SafeParcelReader.readBoolean(parcel, readHeader);
      }
    }
    // Checks that reading stopped exactly at the object's end position, throwing otherwise.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zzp(firstString, secondString, flag);
  }

  @Override
  public final Object[] newArray(int size) {
    // Supplies the typed array that the Parcelable creator contract requires.
    return new zzp[size];
  }
}
