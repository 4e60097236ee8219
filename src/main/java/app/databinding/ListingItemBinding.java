/*
 * Looks up the five views of a listing row under a given root and wraps them, together with the
 * root, in one object. bind() checks each id in turn and stops at the first one it can't find,
 * throwing with that id's resource name. Only when all five views are present does it build the
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class ListingItemBinding {

   private final LinearLayoutCompat rootView;

   public final MaterialTextView categoryName;

   public final MaterialTextView cityName;

   public final AppCompatImageView hiddenView;

   public final MaterialTextView adTitle;

   public final MaterialTextView adPrice;

   private ListingItemBinding(LinearLayoutCompat rootView, MaterialTextView categoryName,
      MaterialTextView cityName, AppCompatImageView hiddenView,
      MaterialTextView adTitle, MaterialTextView adPrice) {
      this.rootView = rootView;
      this.categoryName = categoryName;
      this.cityName = cityName;
      this.hiddenView = hiddenView;
      this.adTitle = adTitle;
      this.adPrice = adPrice;
   }

   public static ListingItemBinding bind(View rootView) {
      int id;
      // id is updated before each lookup, so after a break it still names the view that was
      // missing.
      missingId: {
         id = R.id.category_name_tv;
         MaterialTextView categoryName = ViewBindings.findChildViewById(rootView, id);
         if (categoryName == null) {
            break missingId;
         }

         id = R.id.city_name_tv;
         MaterialTextView cityName = ViewBindings.findChildViewById(rootView, id);
         if (cityName == null) {
            break missingId;
         }

         id = R.id.favorite_iv;
         AppCompatImageView hiddenView = ViewBindings.findChildViewById(rootView, id);
         if (hiddenView == null) {
            break missingId;
         }

         id = R.id.tvAdsTitleItemFavShortList;
         MaterialTextView adTitle = ViewBindings.findChildViewById(rootView, id);
         if (adTitle == null) {
            break missingId;
         }

         id = R.id.tvprice;
         MaterialTextView adPrice = ViewBindings.findChildViewById(rootView, id);
         if (adPrice == null) {
            break missingId;
         }

         // The root is cast without a check, so a root that is not a LinearLayoutCompat throws
         // ClassCastException instead of the missing-view error.
         return new ListingItemBinding((LinearLayoutCompat) rootView, categoryName, cityName,
             hiddenView, adTitle, adPrice);
      }
      // getResourceName gives the full package:type/entry name, so the message identifies the
      // layout id rather than a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
