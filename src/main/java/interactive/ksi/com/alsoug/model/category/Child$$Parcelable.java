/*
 * Moves a Child through an Android Parcel. writeToParcel writes a key, then the eight fields in a
 * fixed order, and CREATOR reads them back in that same order through read. An IdentityCollection
 * maps each instance to an integer key, so an instance met again within one collection is written
 * as its key alone and read back as the same object. read and write must list the fields in the
 * same order and with the same types, or every later value is read into the wrong field.
 */
package interactive.ksi.com.alsoug.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class Child$$Parcelable
  implements Parcelable
{

  /**
   * Each call reads with a new IdentityCollection and wraps the rebuilt Child, so getParcel can
   * return it.
   */
  public static final android.os.Parcelable.Creator<Child$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Child$$Parcelable>() {
    @Override
    public Child$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new Child$$Parcelable(Child$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Child$$Parcelable[] newArray(int size) {
      return new Child$$Parcelable[size];
    }
  };

  private interactive.ksi.com.alsoug.model.category.Child child$$0;

  public Child$$Parcelable(interactive.ksi.com.alsoug.model.category.Child child$$2) {
      child$$0 = child$$2;
  }

  /**
   * Reads the key first. A key already in the collection returns the stored instance, but a key
   * that is still only reserved means the object is being read inside its own construction, so
   * reading stops with an exception.
   */
  public static interactive.ksi.com.alsoug.model.category.Child read(android.os.Parcel parcel$$3, IdentityCollection identity$$1) {
    int identityHash$$0 = parcel$$3.readInt();
    if (identity$$1.containsKey(identityHash$$0)) {
      if (identity$$1.isReserved(identityHash$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (interactive.ksi.com.alsoug.model.category.Child) identity$$1.get(identityHash$$0);
    }
    // Reserves a slot and stores the new empty Child in it before any fields are read. If the same
    // instance appears again while its fields are being read, the lookup then finds it.
    int identity$$2 = identity$$1.reserve();
    interactive.ksi.com.alsoug.model.category.Child child$$4 = new interactive.ksi.com.alsoug.model.category.Child();
    identity$$1.put(identity$$2, child$$4);
    child$$4.parent = parcel$$3.readInt();
    child$$4.max_price = parcel$$3.readString();
    child$$4.photo_required = parcel$$3.readInt() == 1;
    child$$4.min_price = parcel$$3.readString();
    child$$4.categoryStatus = parcel$$3.readString();
    child$$4.id = parcel$$3.readInt();
    child$$4.categoryName = parcel$$3.readString();
    child$$4.categorySlug = parcel$$3.readString();
    // Also stores the Child under the key read from the parcel, so a later occurrence of that key
    // returns this instance.
    identity$$1.put(identityHash$$0, child$$4);
    return child$$4;
  }

  /**
   * Writes the key, then the fields. Writing the same Child twice into one collection gives key
   * plus fields the first time and only the key the second time.
   */
  public static void write(interactive.ksi.com.alsoug.model.category.Child child$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    int identityHash$$1 = identity$$0.getKey(child$$1);
    // getKey returns -1 for an instance not yet in the collection.
    if (identityHash$$1 != -1) {
      parcel$$1.writeInt(identityHash$$1);
      return;
    }
    int identityHash$$2 = identity$$0.put(child$$1);
    parcel$$1.writeInt(identityHash$$2);
    parcel$$1.writeInt(child$$1.parent);
    parcel$$1.writeString(child$$1.max_price);
    // The boolean is written as int 0 or 1, and read treats only 1 as true.
    if (child$$1.photo_required == false) {
      parcel$$1.writeInt(0);
    } else {
      parcel$$1.writeInt(1);
    }
    parcel$$1.writeString(child$$1.min_price);
    parcel$$1.writeString(child$$1.categoryStatus);
    parcel$$1.writeInt(child$$1.id);
    parcel$$1.writeString(child$$1.categoryName);
    parcel$$1.writeString(child$$1.categorySlug);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public interactive.ksi.com.alsoug.model.category.Child getParcel() {
    return child$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Starts a new IdentityCollection on every call, so keys are only shared within this single
    // write.
    write(child$$0, parcel$$0, flags, new IdentityCollection());
  }
}
