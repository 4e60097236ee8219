/*
 * Carries a Datum through an Android Parcel: write puts an identity number and then every field in
 * one fixed order, and read takes them back in that same order into a new Datum. An
 * IdentityCollection shared across one read or one write maps identity numbers to instances, so an
 * instance met again is stored as its number alone and read back as the same object. CREATOR
 * starts reading with an empty collection, and writeToParcel starts writing with one.
 */
package interactive.ksi.com.alsoug.model.latest;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Datum$$Parcelable
        implements Parcelable, ParcelWrapper<Datum> {
  /**
   * The wrapped instance: either the one to send in writeToParcel or the one rebuilt by CREATOR,
   * and the value getParcel returns.
   */
  private Datum datum;

  public Datum$$Parcelable(Datum datum) {
    this.datum = datum;
  }

  public static final Parcelable.Creator<Datum$$Parcelable> CREATOR = new Parcelable.Creator<Datum$$Parcelable>() {
    @Override
    public Datum$$Parcelable[] newArray(int size) {
      return new Datum$$Parcelable[size];
    }

    @Override
    public Datum$$Parcelable createFromParcel(Parcel parcel) {
      return new Datum$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static Datum read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // an identity seen before refers back to an instance already being read
    if (identityMap.containsKey(identity)) {
      // A key that is only reserved has no finished instance behind it yet, so read stops with an
      // exception rather than return it.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Datum) identityMap.get(identity);
    }
    // The new Datum is put under a freshly reserved key before any of its fields are read.
    int reservation = identityMap.reserve();
    Datum datum = new Datum();
    identityMap.put(reservation, datum);
    // A Parcel holds no field names, so these reads must follow write's order exactly; one swap
    // would hand values to the wrong fields or shift every read after it.
    datum.adsStatus = parcel.readInt();
    datum.category_name = parcel.readString();
    datum.displayName = parcel.readString();
    datum.ads_title = parcel.readString();
    datum.cityId = parcel.readInt();
    datum.adsContactEmail = parcel.readString();
    datum.countryId = parcel.readInt();
    datum.adsContent = parcel.readString();
    datum.adsWhatsappNumber = parcel.readString();
    datum.city_name = parcel.readString();
    datum.adsBanned = parcel.readInt();
    datum.areaName = parcel.readString();
    datum.adsValidFrom = parcel.readString();
    datum.country_name = parcel.readString();
    datum.adsShortDescription = parcel.readString();
    datum.id = parcel.readInt();
    datum.adsFeatured = parcel.readInt();
    datum.nameOfAnnouncer = parcel.readString();
    datum.adsPromoted = parcel.readInt();
    datum.userId = parcel.readInt();
    datum.uri = parcel.readString();
    datum.adsValidTo = parcel.readString();
    // 1 becomes true and any other value false, matching the 1 or 0 that write puts.
    datum.photo_required = parcel.readInt() == 1;
    datum.adsViews = parcel.readInt();
    datum.adsContactNumber = parcel.readInt();
    datum.ads_price = parcel.readString();
    datum.image_path = parcel.readString();
    datum.categoryId = parcel.readInt();
    // Registering under the number taken from the parcel lets a later occurrence of that number
    // return this same instance.
    identityMap.put(identity, datum);
    return datum;
  }

  public static void write(Datum datum, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass.
    int identity = identityMap.getKey(datum);
    // an instance already written is stored only by its identity
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new number, which is written first, where read
      // expects it.
      parcel.writeInt(identityMap.put(datum));
      parcel.writeInt(datum.adsStatus);
      parcel.writeString(datum.category_name);
      parcel.writeString(datum.displayName);
      parcel.writeString(datum.ads_title);
      parcel.writeInt(datum.cityId);
      parcel.writeString(datum.adsContactEmail);
      parcel.writeInt(datum.countryId);
      parcel.writeString(datum.adsContent);
      parcel.writeString(datum.adsWhatsappNumber);
      parcel.writeString(datum.city_name);
      parcel.writeInt(datum.adsBanned);
      parcel.writeString(datum.areaName);
      parcel.writeString(datum.adsValidFrom);
      parcel.writeString(datum.country_name);
      parcel.writeString(datum.adsShortDescription);
      parcel.writeInt(datum.id);
      parcel.writeInt(datum.adsFeatured);
      parcel.writeString(datum.nameOfAnnouncer);
      parcel.writeInt(datum.adsPromoted);
      parcel.writeInt(datum.userId);
      parcel.writeString(datum.uri);
      parcel.writeString(datum.adsValidTo);
      parcel.writeInt(datum.photo_required ? 1 : 0);
      parcel.writeInt(datum.adsViews);
      parcel.writeInt(datum.adsContactNumber);
      parcel.writeString(datum.ads_price);
      parcel.writeString(datum.image_path);
      parcel.writeInt(datum.categoryId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh collection on each call limits identity sharing to what this one write reaches.
    write(datum, parcel, flags, new IdentityCollection());
  }

  @Override
  public Datum getParcel() {
    return datum;
  }
}
