package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class ListingItemBinding {

   private final LinearLayoutCompat rootView;

   public final MaterialTextView categoryNameText;

   public final MaterialTextView cityNameText;

   public final AppCompatImageView favoriteIcon;

   public final MaterialTextView adsTitleText;

   public final MaterialTextView priceText;

   private ListingItemBinding(LinearLayoutCompat rootView, MaterialTextView categoryNameText,
      MaterialTextView cityNameText, AppCompatImageView favoriteIcon,
      MaterialTextView adsTitleText, MaterialTextView priceText) {
      this.rootView = rootView;
      this.categoryNameText = categoryNameText;
      this.cityNameText = cityNameText;
      this.favoriteIcon = favoriteIcon;
      this.adsTitleText = adsTitleText;
      this.priceText = priceText;
   }

   /**
    * Required children are looked up in order. The first one not found ends the lookup and is
    * reported by its resource name.
    */
   public static ListingItemBinding bind(View rootView) {
      // id always holds the last ID tried, so after a break it names the missing view.
      int id;
      missingId: {
         id = R.id.category_name_tv;
         MaterialTextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
         if (categoryNameText == null) {
            break missingId;
         }

         id = R.id.city_name_tv;
         MaterialTextView cityNameText = ViewBindings.findChildViewById(rootView, id);
         if (cityNameText == null) {
            break missingId;
         }

         id = R.id.favorite_iv;
         AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
         if (favoriteIcon == null) {
            break missingId;
         }

         id = R.id.tvAdsTitleItemFavShortList;
         MaterialTextView adsTitleText = ViewBindings.findChildViewById(rootView, id);
         if (adsTitleText == null) {
            break missingId;
         }

         id = R.id.tvprice;
         MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
         if (priceText == null) {
            break missingId;
         }

         // The root must be a LinearLayoutCompat. Any other view type throws ClassCastException
         // here.
         return new ListingItemBinding((LinearLayoutCompat) rootView, categoryNameText, cityNameText,
             favoriteIcon, adsTitleText, priceText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // A missing child is reported as a NullPointerException whose message carries the resource
      // name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
