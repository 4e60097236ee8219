/*
 * Builds the dialogs and bottom sheet for reaching an advert's owner and for moving between a
 * user's own pages. The static methods need only the caller's Activity: the advertiser dialog
 * routes email, phone, WhatsApp and chat taps into handlers that log analytics, dismiss it and
 * open a follow-up dialog or an external intent. The instance methods run a phone-activation flow,
 * where a saved login number leads to the verification screen and a missing one leads to a number
 * dialog that posts the number to the phoneVerifications endpoint. That request's reply returns
 * through the ResponseHandler callbacks, which save the number on success.
 */
package helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.PhoneVerificationResponse;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.AppiedJobsActivity;
import interactive.ksi.com.alsoug.ui.activity.MyAdsCommnetActivity;
import interactive.ksi.com.alsoug.ui.activity.MyJobListActivity;
import interactive.ksi.com.alsoug.ui.activity.PackagesActivity;
import interactive.ksi.com.alsoug.ui.activity.VerificationCodeActivity;
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;
import interactive.ksi.com.alsoug.view.activity.ChatListActivity;
import interactive.ksi.com.alsoug.view.activity.MyAdsListActivity;
import interactive.ksi.com.alsoug.view.activity.MyFavouriteAdsList;

import org.json.JSONObject;

import app.analytics.EventTracker;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.FormValidator;
import app.helpers.PrefsHelper;
import app.resid.ToastUtils;

/**
 * Static members hold no state and work from the Activity they are given; instance members share
 * the Activity and the phone fields below, so one instance should drive one activation flow from
 * start to finish.
 */
public class ActionHandler implements OnProgressListener, ResponseHandler {

    /**
     * Context for every instance dialog, intent, preference read and toast; it is fixed at
     * construction.
     */
    private final Activity activity;
    /**
     * Set only by showChangeMobileDialog and read later by sendVerificationCode, so that dialog
     * must be shown before any send.
     */
    private CountryCodePicker countryCodePicker;
    /**
     * Number input from the most recent change-mobile dialog; showing that dialog again replaces
     * it.
     */
    private EditText phoneEditText;
    /**
     * Local part of the entered number, kept between the request and its reply so onRequestSuccess
     * can save it as login_number.
     */
    private String phoneNumber = "";

    public ActionHandler(Activity activity){
        this.activity = activity;
    }

    /**
     * Shares one layout between dial mode (non-empty callWays) and WhatsApp mode (empty callWays).
     * In WhatsApp mode the label shows phoneWhatsApp, but the action and copy buttons still act on
     * phone, the first number. The userName and title arguments go on into callOrWhatsApp as its
     * userName and final parameters.
     */
    private static void showCallDialog(final Activity activity, final String phone, final String phoneWhatsApp, String callWays, String userName, final FirebaseAnalytics firebaseAnalytics, final String title ){
        final Dialog dialog = new Dialog(activity,R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.dialog_call);
        MaterialTextView tvNumber = dialog.findViewById(R.id.mobile_number_tv);
        Button btnCall = dialog.findViewById(R.id.call_bt);
        Button btncopy = dialog.findViewById(R.id.copy_bt);
        Button btnCancel = dialog.findViewById(R.id.cancel_bt);
        AppCompatImageView icn_call = dialog.findViewById(R.id.dialog_iv);
        MaterialTextView tv_dialog_label =dialog.findViewById(R.id.dialog_label);
        // Choosing between modes here sets the shown number, icon, label and button text together,
        // so they always match the mode callOrWhatsApp will take on click.
        if(!callWays.isEmpty()) {
            tvNumber.setText(phone);
            icn_call.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_call));
            tv_dialog_label.setText(activity.getString(R.string.hint_ads_phone));
            btnCall.setText(activity.getString(R.string.call));
        }else  {
            tvNumber.setText(phoneWhatsApp);
            icn_call.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_whatsapp_128));
            tv_dialog_label.setText(activity.getString(R.string.hint_ads_phone_whatsapp));
            btnCall.setText(activity.getString(R.string.open_sky));
        }
        btnCall.setOnClickListener(v -> callOrWhatsApp(callWays, phone, activity, firebaseAnalytics, userName, title,dialog,v));
        btncopy.setOnClickListener(v -> copyPhoneToClipboard(activity, phone,dialog,v));
        btnCancel.setOnClickListener(v -> cancelDialogOnClick(dialog,v));
        dialog.show();
    }

    /**
     * Hides each contact row that has nothing to act on, then wires every visible row to a handler
     * that dismisses this dialog itself. authter must be non-null, because equals is called on it.
     */
    public static  void showAdvertiserDialog(String authter, Activity activity, final String phoneNumber, final String phoneNumberWhatsUp, final String userName, final String email, boolean canReplay, final String title, FirebaseAnalytics firebaseAnalytics, final String type, final String slug, final EventTracker tracker) {
        Dialog mDialog = new Dialog(activity,R.style.CustomDialogTheme);
        mDialog.setContentView(R.layout.dialog_end_page_advertiser);
        MaterialTextView advertiserName = mDialog.findViewById(R.id.advertiser_name);
        MaterialTextView advertiserMobile = mDialog.findViewById(R.id.advertiser_mobile);
        MaterialTextView advertiserWhatsUp = mDialog.findViewById(R.id.advertiser_whatsapp);
        LinearLayoutCompat linearEmail = mDialog.findViewById(R.id.send_email_layout);
        LinearLayoutCompat linearChat = mDialog.findViewById(R.id.linear_chat);
        LinearLayoutCompat linearWhatsUp = mDialog.findViewById(R.id.linear_whats_up);
        LinearLayoutCompat linearCallUp= mDialog.findViewById(R.id.linear_phone);
        View selectoreUnderPhone= mDialog.findViewById(R.id.sepratore_under_phone);
        // Chat stays visible only when authter is not "client" and canReplay is true; the check
        // below can hide it again but never show it.
        if (authter.equals("client")){
            linearChat.setVisibility(View.GONE);
        }else {
            linearChat.setVisibility(View.VISIBLE);
        }
        if (!canReplay){
            linearChat.setVisibility(View.GONE);
        }
        // Email row appears only for a non-null, non-empty address.
        if(email != null && !email.isEmpty()) {
            linearEmail.setVisibility(View.VISIBLE);
        }else {
            linearEmail.setVisibility(View.GONE);
        }
        // An empty name leaves whatever text the layout defines.
        if (userName!=null && !userName.isEmpty()){
            advertiserName.setText(userName);
        }
        if (phoneNumber!=null && !phoneNumber.isEmpty()){
            advertiserMobile.setText(phoneNumber);
        }else {
            linearCallUp.setVisibility(View.GONE);
        }
        // The separator under the phone row is hidden along with the WhatsApp row, so no stray
        // divider is left at the bottom.
        if (phoneNumberWhatsUp!=null && !phoneNumberWhatsUp.isEmpty()){
            advertiserWhatsUp.setText(phoneNumberWhatsUp);
        }else {
            linearWhatsUp.setVisibility(View.GONE);
            selectoreUnderPhone.setVisibility(View.GONE);
        }
        linearEmail.setOnClickListener(v -> contactByEmail(activity,firebaseAnalytics,tracker, email,title,slug, mDialog, v));
        linearWhatsUp.setOnClickListener(v -> contactByWhatsApp(activity,firebaseAnalytics,phoneNumber,phoneNumberWhatsUp,title,type,tracker,slug, mDialog, v));
        linearCallUp.setOnClickListener(v -> callPhoneContact(activity, firebaseAnalytics,phoneNumber,phoneNumberWhatsUp,title,tracker,slug,mDialog,v));
        linearChat.setOnClickListener(v -> requireLoginForContact(linearChat,activity, mDialog,v));
        mDialog.show();
    }

    /**
     * Pre-fills the sender fields from session preferences so that only the message has to be
     * typed. The actual send waits for the button, where sendEmailMessage validates all three
     * fields.
     */
    public static void showSendEmailDialog(Activity activity,final String email, final String title, final String slug, final EventTracker tracker){
        final Dialog dialog = new Dialog(activity,R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.dialog_send_email);
        EditText userName = dialog.findViewById(R.id.user_name_et);
        EditText mobileNumber = dialog.findViewById(R.id.mobile_number_et);
        EditText message = dialog.findViewById(R.id.message_et);
        Button btnSend = dialog.findViewById(R.id.send_message_bt);
        MaterialTextView error_tv = dialog.findViewById(R.id.error_tv);
        String firstName= PrefsHelper.SessionPrefs.of(activity.getApplicationContext()).getString("first_name", "");
        String lastName= PrefsHelper.SessionPrefs.of(activity.getApplicationContext()).getString("last_name", "");
        String fullName= PrefsHelper.SessionPrefs.of(activity.getApplicationContext()).getString("full_name", "");
        // Falls back to an empty field when no phone_number is saved.
        mobileNumber.setText(PrefsHelper.SessionPrefs.of(activity.getApplicationContext()).getString("phone_number",""));

        // The name is chosen by precedence, with later checks overwriting earlier ones: full_name
        // wins, then first plus last, then first alone. For example, first "A", last "B" and empty
        // full gives "AB", with no space between the two parts.
        if (firstName != null) {
            if (firstName.length() > 0) {
                userName.setText(""+firstName);
            }
        }
        if (lastName != null && !lastName.isEmpty()) {
            userName.setText(firstName+lastName);
        }

        if (fullName != null) {
            if (fullName.length() > 0) {
                userName.setText(fullName);
            }
        }
        btnSend.setOnClickListener(v -> sendEmailMessage(userName,activity, error_tv,mobileNumber,message,email,title,tracker,slug,dialog,v));
        dialog.show();

    }

    /**
     * The dialog is returned without being shown; the caller decides when to show and dismiss it.
     * Being cancelable, the user can close it with back.
     */
    public  Dialog createLoadingDialog() {
        Dialog dialog = new Dialog(activity,R.style.TransDialog);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Public entry point that forwards unchanged to sendEmailContact.
     */
    public static void contactByEmail(Activity activity, FirebaseAnalytics firebaseAnalytics, EventTracker tracker, final String email, final String title, String slug, Dialog dialog_end_page, View v) {
        sendEmailContact( activity, firebaseAnalytics,tracker,email,title,slug, dialog_end_page,v);
    }

    /**
     * Public entry point that forwards unchanged to sendWhatsAppContact.
     */
    public static void contactByWhatsApp(Activity activity, FirebaseAnalytics firebaseAnalytics, final String mobileNumber, final String whatsUpNumber, final String title, final String type, final EventTracker tracker, String slug, Dialog mDialog, View v) {
        sendWhatsAppContact(activity, firebaseAnalytics, mobileNumber, whatsUpNumber,  title,  type,  tracker, slug,  mDialog,  v);
    }

    /**
     * Reports whether the package is known to the PackageManager; a NameNotFoundException is the
     * only outcome treated as not installed.
     */
    private static boolean isAppInstalled(Activity activity,String packageName) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Back action of the chat-side activation dialog. It closes the dialog before starting
     * ChatListActivity.
     */
    private void openChatList(final Dialog dialog, View v) {
        dialog.dismiss();
        Intent intent=new Intent(activity, ChatListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens a tall bottom sheet of the user's own pages. It hides empty counters and disabled
     * wallet rows, then greys out and disables the row for the page named by misc. misc must not
     * be null, since Java throws on a switch over a null String.
     */
    public static void showProfileSheet(Context activity, String misc) {
        View contentView = View.inflate(activity, R.layout.content_profile_list, null);
        BottomSheetDialog dialogSheet = new BottomSheetDialog(activity);
        dialogSheet.setContentView(contentView);
        dialogSheet.setCanceledOnTouchOutside(true);
        dialogSheet.setCancelable(true);
        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Peek height is 88% of the screen height, so 2000 px gives 1760 px, which opens the sheet
        // almost fully expanded.
        int height = (int) (displayMetrics.heightPixels * 0.88);
        // The behavior is taken from the parent that setContentView wrapped the content in; before
        // that call, the parent would not exist.
        BottomSheetBehavior.from((View) contentView.getParent()).setPeekHeight(height);
        LinearLayoutCompat my_ads_layout=contentView.findViewById(R.id.my_ads_layout);
        LinearLayoutCompat my_jobs_applied_layout=contentView.findViewById(R.id.my_jobs_applied_layout);
        LinearLayoutCompat my_ads_comment_layout=contentView.findViewById(R.id.my_ads_comment_layout);
        ConstraintLayout client_mini_page=contentView.findViewById(R.id.client_mini_page);
        LinearLayoutCompat my_jobs_layout=contentView.findViewById(R.id.my_jobs_layout);


        LinearLayoutCompat my_favorites_ads_layout=contentView.findViewById(R.id.my_favorites_ads_layout);
        LinearLayoutCompat my_rate_ads_layout=contentView.findViewById(R.id.my_rate_ads_layout);
        LinearLayoutCompat my_ads_wallet_layout=contentView.findViewById(R.id.my_ads_wallet_layout);
        LinearLayoutCompat my_wallet_layout=contentView.findViewById(R.id.my_wallet_layout);
        MaterialTextView tv_my_client_page=contentView.findViewById(R.id.my_page);
        tv_my_client_page.setVisibility(View.VISIBLE);
        // With a default of true, both wallet rows stay hidden unless disable_wallet has been
        // saved as false.
        if (PrefsHelper.SessionPrefs.of(activity).getBoolean("disable_wallet",true)){
            my_wallet_layout.setVisibility(View.GONE);
            my_ads_wallet_layout.setVisibility(View.GONE);
        }
        MaterialTextView tv_my_ads_count=contentView.findViewById(R.id.my_ads_count);
        MaterialTextView tv_my_jobs_count= contentView.findViewById(R.id.my_jobs_count);
        MaterialTextView tv_my_comment_count=contentView.findViewById(R.id.my_comment_count);
        MaterialTextView tv_my_applied_jobs_count=contentView.findViewById(R.id.my_applied_jobs_count);

        LinearLayoutCompat llayout_myads=contentView.findViewById(R.id.llayout_myads);
        LinearLayoutCompat llayout_comment=contentView.findViewById(R.id.llayout_comment);
        LinearLayoutCompat llayout_myappliedjob=contentView.findViewById(R.id.llayout_myappliedjob);
        LinearLayoutCompat llayout_myjob=contentView.findViewById(R.id.llayout_myjob);
        String my_ads_count = PrefsHelper.SessionPrefs.of(activity).getString(AppConfig.myAdsCountKey+"", "");
        // Only the exact string "0" hides a counter; any other stored value, such as "12", is
        // shown as it is. The same rule applies to the three counters below.
        if (my_ads_count!=null&&!my_ads_count.equals("0"))
        tv_my_ads_count.setText(my_ads_count);
        else
            llayout_myads.setVisibility(View.GONE);

        String my_comments_count = PrefsHelper.SessionPrefs.of(activity).getString(AppConfig.myCommentsCountKey+"", "");

        if (my_comments_count!=null&&!my_comments_count.equals("0"))
            tv_my_comment_count.setText(my_comments_count);
        else
            llayout_comment.setVisibility(View.GONE);


        String applied_jobs_count = PrefsHelper.SessionPrefs.of(activity).getString(AppConfig.myAppliedJobsCountKey+"", "");

        if (applied_jobs_count!=null&&!applied_jobs_count.equals("0"))
            tv_my_applied_jobs_count.setText(applied_jobs_count);
        else
            llayout_myappliedjob.setVisibility(View.GONE);


        String my_jobs_count = PrefsHelper.SessionPrefs.of(activity).getString(AppConfig.myJobAdsCountKey+"", "");

        if (my_jobs_count!=null&&!my_jobs_count.equals("0"))
            tv_my_jobs_count.setText(my_jobs_count);
        else
            llayout_myjob.setVisibility(View.GONE);


        // Marks the page the sheet was opened from. A value not listed here leaves every row
        // enabled and unstyled.
        switch (misc) {
            case "myads":
                my_ads_layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_solid_light_grey_bg, null));
                my_ads_layout.setEnabled(false);
                break;
            case "myrate":
                my_rate_ads_layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_solid_light_grey_bg, null));
                my_rate_ads_layout.setEnabled(false);
                break;
            case "my_packages":

                my_ads_wallet_layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_solid_light_grey_bg, null));
                my_ads_wallet_layout.setEnabled(false);
                break;
            case "mycomment":

                my_ads_comment_layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_solid_light_grey_bg, null));
                my_ads_comment_layout.setEnabled(false);

                break;
            case "myjob":
                my_jobs_layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_solid_light_grey_bg, null));

                my_jobs_layout.setEnabled(false);
                break;

            case "appliedjob": {
                my_jobs_applied_layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_solid_light_grey_bg, null));
                my_jobs_applied_layout.setEnabled(false);
                break;
            }

            case "myfavorite":

                my_favorites_ads_layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_solid_light_grey_bg, null));
                my_favorites_ads_layout.setEnabled(false);
                break;

            case "mywallet":
                my_wallet_layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_solid_light_grey_bg, null));

                my_wallet_layout.setEnabled(false);
                break;
        }

        // Disabled rows normally ignore taps, so the current page is not reopened on top of
        // itself.
        my_ads_layout.setOnClickListener(v -> openMyAds(activity, v));
        my_jobs_applied_layout.setOnClickListener(v -> openAppliedJobs(activity, v));
        my_ads_comment_layout.setOnClickListener(v -> openMyAdsComments(activity, v));
        // The header and the wallet row get empty listeners, which makes them consume taps without
        // acting.
        client_mini_page.setOnClickListener(v -> doNothingWithView(v));
        my_jobs_layout.setOnClickListener(v -> openMyJobs(activity, v));
        my_favorites_ads_layout.setOnClickListener(v -> openMyFavourites(activity, v));
        my_ads_wallet_layout.setOnClickListener(v -> openPackages(activity, v));
        my_wallet_layout.setOnClickListener(v -> doNothingOnClick(v));

        dialogSheet.show();

    }

    /**
     * Asks the user to activate their phone, on the chat side. The action continues through
     * onActiveNowClicked, and cancel opens the chat list instead of merely closing.
     */
    public void showActivePhoneDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        // A transparent window background lets the rounded layout show without the default dialog
        // frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_active_phone);

        MaterialTextView tvDialogActionTitle = dialog.findViewById(R.id.tvDialogActionTitle);
        MaterialTextView tvDialogAction = dialog.findViewById(R.id.tvDialogAction);
        MaterialTextView tvDialogBack = dialog.findViewById(R.id.tvDialogBack);

        tvDialogActionTitle.setText(this.activity.getString(R.string.active_your_phone_message));
        tvDialogAction.setText(this.activity.getString(R.string.active_now));
        tvDialogBack.setText(this.activity.getString(R.string.cancel));

        tvDialogAction.setOnClickListener(v -> onActiveNowClicked(dialog, tvDialogAction,v));

        tvDialogBack.setOnClickListener(v -> openChatList(dialog,v));

        dialog.show();
    }

    /**
     * Advert-side version of the activation prompt, using its own layout. Cancel leads to the
     * add-advert screen instead of the chat list.
     */
    public void showActivePhoneAdsDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_active_phone_ads);

        MaterialTextView tvDialogActionTitle = dialog.findViewById(R.id.tvDialogActionTitle);
        MaterialTextView tvDialogAction = dialog.findViewById(R.id.tvDialogAction);
        MaterialTextView tvDialogBack = dialog.findViewById(R.id.tvDialogBack);


        tvDialogActionTitle.setText(this.activity.getString(R.string.active_your_phone_message));
        tvDialogAction.setText(this.activity.getString(R.string.active_now));
        tvDialogBack.setText(this.activity.getString(R.string.cancel));

        tvDialogAction.setOnClickListener(v -> onActivePhoneClicked(dialog, tvDialogAction,v));
        tvDialogBack.setOnClickListener(v -> onAddAdvertClicked(dialog,v));

        dialog.show();
    }

    /**
     * Dismisses first, then picks the next step: a saved login_number means a code can be verified
     * straight away, otherwise the number is collected first. Its logic matches
     * onActiveNowClicked.
     */
    private void onActivePhoneClicked(final Dialog dialog, MaterialTextView txtActivePhone, View v) {
        dialog.dismiss();
        String loginNumber = PrefsHelper.SessionPrefs.of(txtActivePhone.getContext().getApplicationContext()).getString("login_number", null);
        if (loginNumber!=null && !loginNumber.isEmpty()) {
            activity.startActivity(new Intent(activity, VerificationCodeActivity.class));
        } else {
            showChangeMobileDialog();
        }
    }


    /**
     * Copies phone as plain text under the description "label". A null clipboard service skips the
     * copy, yet the dialog is dismissed in both cases.
     */
    private static void copyPhoneToClipboard(Activity activity, String phone, final Dialog dialog, View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", phone);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        dialog.dismiss();
    }

    /**
     * Stores the picker and input in fields instead of locals, because sendVerificationCode reads
     * them after the OK tap.
     */
    public void showChangeMobileDialog(){
        Dialog dialog = new Dialog(activity,R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.change_mobile_dialog);
        countryCodePicker =  dialog.findViewById(R.id.country_code);
        TextInputLayout textInputLayout = dialog.findViewById(R.id.phone_layout);
        phoneEditText = dialog.findViewById(R.id.phone_number);
        TextView btnOk=dialog.findViewById(R.id.btn_ok);
        TextView btnCancel=dialog.findViewById(R.id.btn_cancel);
        btnOk.setOnClickListener(v -> sendVerificationCode(dialog,v));
        btnCancel.setOnClickListener(v -> dismissDialogOnClick(dialog,v));
        dialog.show();
    }

    private void onAddAdvertClicked(final Dialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, AddAdvertsOldActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Posts the full international number and saves the local part for later. For example,
     * "0912345678" becomes "912345678" in phoneNumber, since only one leading zero is removed.
     */
    private void sendVerificationCode(final Dialog dialog,View v) {
        phoneNumber = phoneEditText.getText().toString().startsWith("0") ? phoneEditText.getText().toString().substring(1) : phoneEditText.getText().toString();
        RequestParams requestParams = new RequestParams();
        requestParams.add("section", "check_phone");
        // Linking the input to the picker lets getFullNumberWithPlus combine the selected country
        // code with the typed digits.
        countryCodePicker.registerCarrierNumberEditText(phoneEditText);
        requestParams.add("phone_number", countryCodePicker.getFullNumberWithPlus());

        String postUrl = AppConfig.getLocalizedBaseUrl(activity) + "phoneVerifications";
        // The leading 1 matches the requestCode value onRequestSuccess handles. This instance is
        // passed for both the progress and response roles the class implements. The dialog closes
        // straight after posting, without waiting for the reply.
        Connection.getInstance().postParams(1, null, AppHelper.getApiHeaders(activity), activity, postUrl, requestParams, this, this, true);
        dialog.dismiss();
    }

    private static void dismissDialogOnClick(final Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Upload progress is not shown anywhere.
     */
    @Override
    public void onProgress(long bytesWritten, long totalSize) {}

    private static void openMyAds(Context context, View view) {
        Intent intent = new Intent(context, MyAdsListActivity.class);
        context.startActivity(intent);
    }

    private static void openMyAdsComments(Context context, View view) {
        Intent intent = new Intent(context, MyAdsCommnetActivity.class);
        context.startActivity(intent);
    }

    private static void openAppliedJobs(Context context, View view) {
        Intent intent = new Intent(context, AppiedJobsActivity.class);
        context.startActivity(intent);
    }

    private static void openMyFavourites(Context context, View view) {
        Intent intent = new Intent(context, MyFavouriteAdsList.class);
        context.startActivity(intent);
    }

    private static void openMyJobs(Context context, View view) {
        Intent intent = new Intent(context, MyJobListActivity.class);
        context.startActivity(intent);
    }

    private static void openPackages(Context context, View view) {
        Intent intent = new Intent(context, PackagesActivity.class);
        context.startActivity(intent);
    }

    private static void doNothingWithView(View view) {
    }

    private static void doNothingOnClick(View v) {
    }

    /**
     * Dial mode (non-empty callWays) opens the dialer and needs no call permission, because
     * ACTION_DIAL only pre-fills the number. WhatsApp mode opens an api.whatsapp.com link carrying
     * a prefilled message. Every path ends by dismissing the dialog.
     */
    private static void callOrWhatsApp(String callWays, String phone, Activity activity, FirebaseAnalytics firebaseAnalytics, String userName, String slug,Dialog dialog, View v) {

        if (!callWays.isEmpty()) {
            // An empty number does nothing beyond the final dismiss.
            if (!phone.isEmpty()) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                Uri number = Uri.parse("tel:" + phone);
                if (number != null) {
                    callIntent.setData(number);
                }
                activity.startActivity(callIntent);
            }
        }else{
            // Checking for the package first turns a missing app into a clear warning instead of a
            // failed intent.
            if (isAppInstalled(activity, "com.whatsapp")) {
                try {
                    firebaseAnalytics.logEvent("chat", new Bundle());
                    // Removes "+" and spaces only when a "+" is present, so "+249 912" becomes
                    // "249912", while a number without "+" keeps any spaces it has.
                    if (phone.contains("+")) {
                        String phone_convert = phone.replace("+", "").replace(" ", "");
                        phone = phone_convert;
                    }

                    // The message wraps userName in parentheses between two string resources and
                    // ends with the last parameter. From showCallDialog these are the advert title
                    // and the type value respectively.
                    String whatssAppMsg = activity.getString(R.string.whatss_app_msg) + " (" + userName + ") " + activity.getString(R.string.whatss_app_msg_two) + " " + slug;
                    try {
                        Intent callIntent = new Intent(Intent.ACTION_VIEW);
                        Uri number = Uri.parse("http://api.whatsapp.com/send?phone=" + phone.toString() + "&text=" + whatssAppMsg);
                        if (number != null) {
                            callIntent.setData(number);
                        }
                        activity.startActivity(callIntent);
                    }catch (Exception ex) {
                        Toast.makeText(activity.getApplicationContext(), "Error/n"+ex, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    ToastUtils.showError(activity, activity.getString(R.string.pologize), Toast.LENGTH_SHORT,true).show();
                }
            }else {
                ToastUtils.showError(activity, activity.getString(R.string.not_have_whats_app), Toast.LENGTH_SHORT,true).show();
            }
        }
        dialog.dismiss();
    }

    private static void cancelDialogOnClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Logs the tap with contact_type "email". The send dialog opens only when tracker is non-null,
     * and it is skipped entirely for a finishing Activity, which cannot host a new dialog. The
     * advertiser dialog is dismissed in every case.
     */
    private static void sendEmailContact(final Activity activity, FirebaseAnalytics firebaseAnalytics, final EventTracker tracker, final String email, final String title, String slug, Dialog mDialog, View v) {
        if (!activity.isFinishing()) {
            Bundle params = new Bundle();
            params.putString("contact_type", "email");
            firebaseAnalytics.logEvent("contact_button_clicked", params);
            if (tracker != null) {
                showSendEmailDialog(activity, email, title, slug, tracker);
                tracker.logAdvertDetailsView(slug, "ADVERT_DETAILS_CONTACT_EMAIL");
            }
        }
        mDialog.dismiss();
    }

    /**
     * Passing an empty callWays puts showCallDialog into WhatsApp mode. The title and type fill
     * its userName and title slots, which become the text of the WhatsApp message.
     */
    private static void sendWhatsAppContact(final Activity activity, FirebaseAnalytics firebaseAnalytics, final String mobileNumber, final String whatsUpNumber, final String title, final String type, final EventTracker tracker, String slug, Dialog mDialog, View v) {
        if (!activity.isFinishing()) {
            Bundle params = new Bundle();
            params.putString("contact_type", "whatsapp");
            firebaseAnalytics.logEvent("contact_button_clicked", params);
            showCallDialog(activity, mobileNumber, whatsUpNumber, "",title, firebaseAnalytics, type);
            if (tracker != null) {
                tracker.logAdvertDetailsView(slug, "ADVERT_DETAILS_CONTACT_WHATSAPP");
            }
        }
        mDialog.dismiss();
    }

    /**
     * The non-empty "call" value selects dial mode in showCallDialog, and the empty final argument
     * becomes the ignored last parameter of callOrWhatsApp.
     */
    private static void callPhoneContact(Activity activity, FirebaseAnalytics firebaseAnalytics,final String mobileNumber, final String whatsUpNumber, final String title, final EventTracker tracker, String slug, Dialog mDialog, View v){
        if (!activity.isFinishing()) {
            Bundle params = new Bundle();
            params.putString("contact_type", "phone");
            firebaseAnalytics.logEvent("contact_button_clicked", params);
            showCallDialog(activity, mobileNumber, whatsUpNumber, "call",title, firebaseAnalytics, "");
            tracker.logAdvertDetailsView(slug, "ADVERT_DETAILS_CONTACT_PHONE");
        }
        mDialog.dismiss();
    }
    /**
     * With no saved auth_token the user is only warned to log in. When a token exists, the tap
     * simply closes the dialog.
     */
    private static void requireLoginForContact(LinearLayoutCompat linearChat, Activity activity, Dialog mDialog, View v) {
        String token = PrefsHelper.SessionPrefs.of(linearChat.getContext().getApplicationContext()).getString("auth_token", null);
        if (token == null) {
            ToastUtils.showWarning(activity, activity.getString(R.string.dialog_login_firest), Toast.LENGTH_SHORT, true).show();
        }
        mDialog.dismiss();
    }

    /**
     * Checks run in order and stop at the first failure, so error_tv shows only that field's
     * message and the dialog stays open for correction. On success the mail is handed to a
     * chooser, the send is logged, and the dialog closes.
     */
    private static void sendEmailMessage(EditText editTextName, Activity activity, MaterialTextView error_tv, EditText editTextNumber, EditText editTextBody,final  String email, final String title, final EventTracker tracker, final String slug, final Dialog dialog, View v) {
        if(FormValidator.validateTextView(editTextName.getText().toString(),activity.getString(R.string.err_msg_name), error_tv)&&
                FormValidator.validateTextView(editTextNumber.getText().toString(), activity.getString(R.string.err_msg_phone), error_tv)&&
                FormValidator.validateTextView(editTextBody.getText().toString(),activity.getString(R.string.err_enter_message), error_tv))
        {
            String user_name = editTextName.getText().toString();
            String message  = editTextNumber.getText().toString();
            String email_body = editTextBody.getText().toString();
            // Lines are joined with " \n ", giving name, number and message one per line, each
            // separated by a space.
            String emailBody = user_name + " \n " + message + " \n " + email_body;
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            tracker.logAdvertDetailsView(slug,"ADVERT_DETAILS_CONTACT_EMAIL_SEND");
            dialog.dismiss();
        }
    }


    /**
     * Only FAILED and the two connectivity statuses produce a toast; any other status is ignored
     * here.
     */
    @Override
    public void onRequestFinished(int requestCode, final RequestStatus requestStatus, int statusCode, String response) {
        switch (requestStatus) {
            case FAILED:
                ToastUtils.showError(activity, activity.getResources().getString(R.string.pologize), Toast.LENGTH_SHORT,true).show();
                break;
            case NO_CONNECTION:
            case NO_INTERNET:
                ToastUtils.showError(activity, activity.getString(R.string.ntproblem), Toast.LENGTH_SHORT,true).show();
                break;
        }
    }

    /**
     * Handles the phone check reply, the only request this class sends. Success needs data.status
     * equal to 1 and data.code equal to 200. Any parse failure, missing key or null in the typed
     * model ends in the generic error toast.
     */
    @Override
    public void onRequestSuccess(int requestCode, String[] headers, RequestStatus requestStatus, int statusCode, String response) {
        if (requestCode == 1){
            try {
                PhoneVerificationResponse phoneVerificationResponse = Connection.getInstance().parseJsonToObject(response, PhoneVerificationResponse.class);
                String authToken =  phoneVerificationResponse.getPhoneVerification().getAuthToken();
                JSONObject jsonObject =  new JSONObject(response);
                JSONObject alarmObject = jsonObject.getJSONObject("data");
                if (alarmObject.getInt("status") == 1 && alarmObject.getInt("code") == 200) {
                    // Saving the number here is what lets a later tap on "active now" go straight
                    // to the verification screen.
                    PrefsHelper.SessionPrefs.of(activity.getApplicationContext()).putString("login_number", phoneNumber);
                    ToastUtils.showSuccess(activity, alarmObject.getString("message"), Toast.LENGTH_SHORT,true).show();
                    // Avoids stacking a second verification screen when the flow began from that
                    // screen.
                    if (!(activity instanceof VerificationCodeActivity)) {
                        activity.startActivity(new Intent(activity, VerificationCodeActivity.class));
                    }
                } else {
                    ToastUtils.showInfo(activity, alarmObject.getString("message"), Toast.LENGTH_SHORT,true).show();
                }
            } catch (Exception e) {
                ToastUtils.showError(activity, activity.getString(R.string.pologize), Toast.LENGTH_SHORT,true).show();
            }
        }
    }

    /**
     * Chat-side action of the activation prompt, reached from showActivePhoneDialog. A saved
     * number leads to code entry, and otherwise the number dialog is shown.
     */
    private void onActiveNowClicked(final Dialog dialog, MaterialTextView txtActivePhone, View v) {
        dialog.dismiss();
        String loginNumber = PrefsHelper.SessionPrefs.of(txtActivePhone.getContext().getApplicationContext()).getString("login_number", null);
        if (loginNumber!=null && !loginNumber.isEmpty()) {
            activity.startActivity(new Intent(activity, VerificationCodeActivity.class));
        } else {
            showChangeMobileDialog();
        }
    }
}
