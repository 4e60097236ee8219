package helpers;

import java.util.Locale;

import interactive.ksi.com.alsoug.model.main_models.Category;
import interactive.ksi.com.alsoug.model.main_models.SubCategory;

/**
 * Category names in the app's language: English when the default locale is English, else Arabic.
 */
public class CategoryNames {

    public static String getLocalizedCategoryName(Category category) {
        return Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()) ? category.getCategoryNameEn() : category.getCategoryName();
    }

    public static String getLocalizedSubCategoryName(SubCategory subCategory) {
        return Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()) ? subCategory.getCategoryNameEn() : subCategory.getCategoryName();
    }
}
