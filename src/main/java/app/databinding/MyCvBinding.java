/*
 * Holds the views of the my-CV layout (a progress indicator, title, subtitle, tabs and a
 * ViewPager2) and the ResponseCv bound to it, and inflates that layout through data binding. A
 * subclass implements setResponseCv. getResponseCv returns the stored value, which is null until
 * one is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv;

public abstract class MyCvBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressIndicator;
    public final MaterialTextView titleText;
    public final TabLayout tabLayout;
    public final MaterialTextView subtitleText;
    public final ViewPager2 viewPager;
    protected ResponseCv mResponseCv;

    protected MyCvBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          CircularProgressIndicator progressIndicator, MaterialTextView titleText,
                          TabLayout tabLayout, MaterialTextView subtitleText, ViewPager2 viewPager) {

        super(_bindingComponent, _root, _localFieldCount);

        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;

    }
  public ResponseCv getResponseCv() {
    return mResponseCv;
  }


    public abstract void setResponseCv(@Nullable ResponseCv responseCv);

    @NonNull
    public static MyCvBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static MyCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the returned binding's root is detached, and
        // the caller must add it to a container.
        return inflateInternal(inflater, R.layout.design_fragment_my_cv, null, false, component);
    }

}
