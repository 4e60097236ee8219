/*
 * Turns a layout resource id and the tag on an inflated root view into the binding object for that
 * layout, and turns a tag string back into a layout id. getDataBinder translates an R.layout id
 * into a private number from 1 to 108 through INTERNAL_LAYOUT_ID_LOOKUP, rejects a root view
 * without a tag, and then calls one of three switch methods chosen by (number - 1) / 50. Each case
 * in those methods builds the binding class tied to its layout, or throws if the tag is not the
 * exact string expected. getLayoutId goes the other way through the sKeys map in
 * InnerLayoutIdLookup. Both tables are filled once in static initializers and only read after
 * that, and collectDependencies names two more mappers for layouts that are not listed here.
 */
package interactive.ksi.com.alsoug;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityWebViewBindingImpl;
import app.databinding.DividerBindingImpl;
import app.databinding.MainScreenBinding;
import app.databinding.DesignBannerBindingImpl;
import app.databinding.ReportBinding;
import app.databinding.ProfileSheetBinding;
import app.databinding.BuyPackageBindingImpl;
import app.databinding.PhoneUpdateBinding;
import app.databinding.DesignFeatureAdBottomSheetBindingImpl;
import app.databinding.FilterDialogBinding;
import app.databinding.AboutShopPageBindingImpl;
import app.databinding.AddAlertsBinding;
import app.databinding.LoginEmptyStateBinding;
import app.databinding.AdvertDetailsBinding;
import app.databinding.AdvertShopPageBindingImpl;
import app.databinding.AlertBindingImpl;
import app.databinding.DesignFragmentChatImageBinding;
import app.databinding.TabPagerBinding;
import app.databinding.ChatInfoBinding;
import app.databinding.AddressFormBindingImpl;
import app.databinding.LogoUploadBinding;
import app.databinding.ProductListBinding;
import app.databinding.ShareLayoutBinding;
import app.databinding.SlugFormBinding;
import app.databinding.AdvertCommentBinding;
import app.databinding.RetryEmptyStateBinding;
import app.databinding.ContactChatListFragmentBindingImpl;
import app.databinding.ContactListBindingImpl;
import app.databinding.ContactFormBinding;
import app.databinding.DesignFragmentEditAlertBinding;
import app.databinding.EducationBinding;
import app.databinding.LanguageListBinding;
import app.databinding.PackageDetailBinding;
import app.databinding.ForgetPasswordBindingImpl;
import app.databinding.ZoomImageBinding;
import app.databinding.MobileHomeBinding;
import app.databinding.TabsFragmentBinding;
import app.databinding.JobsAppliedBindingImpl;
import app.databinding.EmptyResultsBinding;
import app.databinding.LandingPageFragmentBindingImpl;
import app.databinding.LanguagesBindingImpl;
import app.databinding.LoginFormBinding;
import app.databinding.DesignFragmentMyAdsBinding;
import app.databinding.CvBinding;
import app.databinding.PackageListBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.NoResultBinding;
import app.databinding.NoResultsBinding;
import app.databinding.CvFormBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.RetryListBinding;
import app.databinding.RatingListBinding;
import app.databinding.ResultsListBinding;
import app.databinding.RegisterBindingImpl;
import app.databinding.TabsBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.LanguageCardBinding;
import app.databinding.SwipeListBinding;
import app.databinding.AdvertiserDetailsBinding;
import app.databinding.SideMenuBindingImpl;
import app.databinding.SexLabelBinding;
import app.databinding.CatTitleBinding;
import app.databinding.PhoneCodeVerificationBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.AdvertPriceBinding;
import app.databinding.AdvertCardBindingImpl;
import app.databinding.AdvertDetailCommentBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.AdvertZoomImageBindingImpl;
import app.databinding.CommentBinding;
import app.databinding.CustomFieldBindingImpl;
import app.databinding.AlertItemBindingImpl;
import app.databinding.BlogItemBindingImpl;
import app.databinding.CategoryExpandableBindingImpl;
import app.databinding.ChatItemBindingImpl;
import app.databinding.AdvertImageBinding;
import app.databinding.PaymentBinding;
import app.databinding.SpecialClientsBinding;
import app.databinding.DesignItemContactsChatListBinding;
import app.databinding.DependenciesBinding;
import app.databinding.StatusTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.AdItemBinding;
import app.databinding.RateBinding;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.AutoCompleteItemBinding;
import app.databinding.SpecialClientItemBinding;
import app.databinding.JobAppliedBinding;
import app.databinding.MyOfferedJobBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.AdDetailBinding;
import app.databinding.PackageItemBindingImpl;
import app.databinding.DesignItemMyWalletHistoryBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.CommentItemBinding;
import app.databinding.RatingItemBinding;
import app.databinding.ReceiverImageMessageBindingImpl;
import app.databinding.ReceiverMessageItemBindingImpl;
import app.databinding.ReceiverTextMessageBindingImpl;
import app.databinding.ItemReceiverVideoMessageBindingImpl;
import app.databinding.ReviewedItemBindingImpl;
import app.databinding.SenderImageMessageBindingImpl;
import app.databinding.SenderRecordMessageBindingImpl;
import app.databinding.SenderTextMessageBindingImpl;
import app.databinding.SenderVideoMessageBindingImpl;
import app.databinding.ChildBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.AdPackageBindingImpl;

/**
 * Fulfils the androidx DataBinderMapper contract for this package's layouts. Every lookup answers
 * null or 0 for a layout that is not one of the 108 listed here, which lets a merged lookup go on
 * to the mappers returned by collectDependencies. Adding a layout touches four places that must
 * agree: a constant here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method
 * picked by (number - 1) / 50, and a tag entry in InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not this mapper's layout". The numbers run 1 to 108 with no gaps,
     * in the alphabetical order of the layout names, so the integer division (n - 1) / 50 lands
     * each number in a switch method that has a case for it.
     */
    private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

    /**
     * Number 2 gives group (2 - 1) / 50 = 0. Its layout, custom_view_line, is bound by
     * DividerBindingImpl in internalGetViewDataBinding0, and nothing but that switch case links
     * the layout to that class.
     */
    private static final int LAYOUT_CUSTOMVIEWLINE = 2;

    private static final int LAYOUT_DESIGNACTIVITYMAIN = 3;

    private static final int LAYOUT_DESIGNBANNER = 4;

    private static final int LAYOUT_DESIGNBOTTOMSHEETREPORT = 5;

    private static final int LAYOUT_DESIGNCONTACTBOTTOMSHEET = 6;

    private static final int LAYOUT_DESIGNDIALOGBUYPACKAGE = 7;

    private static final int LAYOUT_DESIGNEDITPHONEDIALOG = 8;

    private static final int LAYOUT_DESIGNFEATUREADBOTTOMSHEET = 9;

    private static final int LAYOUT_DESIGNFILTERBOTTOMSHEET = 10;

    private static final int LAYOUT_DESIGNFRAGMENTABOUTSHOPPAGE = 11;

    private static final int LAYOUT_DESIGNFRAGMENTADDALERT = 12;

    private static final int LAYOUT_DESIGNFRAGMENTADVERTCHATLIST = 13;

    private static final int LAYOUT_DESIGNFRAGMENTADVERTDETAIL = 14;

    private static final int LAYOUT_DESIGNFRAGMENTADVERTSHOPPAGE = 15;

    private static final int LAYOUT_DESIGNFRAGMENTALERT = 16;

    private static final int LAYOUT_DESIGNFRAGMENTCHATIMAGE = 17;

    private static final int LAYOUT_DESIGNFRAGMENTCHATLIST = 18;

    private static final int LAYOUT_DESIGNFRAGMENTCHATMESSAGE = 19;

    private static final int LAYOUT_DESIGNFRAGMENTCLIENTDETAIL = 20;

    private static final int LAYOUT_DESIGNFRAGMENTCLIENTLOGO = 21;

    private static final int LAYOUT_DESIGNFRAGMENTCLIENTPAY = 22;

    private static final int LAYOUT_DESIGNFRAGMENTCLIENTPREVIEW = 23;

    private static final int LAYOUT_DESIGNFRAGMENTCLIENTSTART = 24;

    private static final int LAYOUT_DESIGNFRAGMENTCOMMENTANDREPLY = 25;

    private static final int LAYOUT_DESIGNFRAGMENTCOMPANIESADVERTISE = 26;

    private static final int LAYOUT_DESIGNFRAGMENTCONTACTCHATLIST = 27;

    private static final int LAYOUT_DESIGNFRAGMENTCONTACTLIST = 28;

    private static final int LAYOUT_DESIGNFRAGMENTCONTACTUS = 29;

    private static final int LAYOUT_DESIGNFRAGMENTEDITALERT = 30;

    private static final int LAYOUT_DESIGNFRAGMENTEDUCATION = 31;

    private static final int LAYOUT_DESIGNFRAGMENTEXPERIENCES = 32;

    private static final int LAYOUT_DESIGNFRAGMENTFEATUREADS = 33;

    private static final int LAYOUT_DESIGNFRAGMENTFORGETPASSWORD = 34;

    private static final int LAYOUT_DESIGNFRAGMENTGALLERYSLIDER = 35;

    /**
     * The home screen layout gets number 36, which falls in group 0. getDataBinder sends
     * R.layout.design_fragment_home to internalGetViewDataBinding0, and that method returns
     * MobileHomeBinding when the tag matches.
     */
    private static final int LAYOUT_DESIGNFRAGMENTHOME = 36;

    private static final int LAYOUT_DESIGNFRAGMENTJOBS = 37;

    private static final int LAYOUT_DESIGNFRAGMENTJOBSAPPLIED = 38;

    private static final int LAYOUT_DESIGNFRAGMENTJOBSPOSTED = 39;

    private static final int LAYOUT_DESIGNFRAGMENTLANDINGPAGE = 40;

    private static final int LAYOUT_DESIGNFRAGMENTLANGUAGES = 41;

    private static final int LAYOUT_DESIGNFRAGMENTLOGIN = 42;

    private static final int LAYOUT_DESIGNFRAGMENTMYADS = 43;

    private static final int LAYOUT_DESIGNFRAGMENTMYCV = 44;

    private static final int LAYOUT_DESIGNFRAGMENTMYPACKAGES = 45;

    private static final int LAYOUT_DESIGNFRAGMENTMYPROFILE = 46;

    private static final int LAYOUT_DESIGNFRAGMENTMYSHORTLIST = 47;

    private static final int LAYOUT_DESIGNFRAGMENTMYWALLETHISTORY = 48;

    private static final int LAYOUT_DESIGNFRAGMENTPERSONALDATA = 49;

    /**
     * This is the last number of the first group: (50 - 1) / 50 = 0. Any layout numbered 1 to 50
     * must have its case in internalGetViewDataBinding0, or a correctly tagged view of that layout
     * gets null.
     */
    private static final int LAYOUT_DESIGNFRAGMENTPROFILE = 50;

    /**
     * This is the first number of the second group: (51 - 1) / 50 = 1. If a constant is renumbered
     * across the 50/51 boundary, its case must move to the other switch method along with it.
     */
    private static final int LAYOUT_DESIGNFRAGMENTPROFILECOMMENT = 51;

    private static final int LAYOUT_DESIGNFRAGMENTRATESHOPPAGE = 52;

    private static final int LAYOUT_DESIGNFRAGMENTRECEIVEDREVIEWED = 53;

    private static final int LAYOUT_DESIGNFRAGMENTREGISTER = 54;

    private static final int LAYOUT_DESIGNFRAGMENTREVIEWEDBYME = 55;

    private static final int LAYOUT_DESIGNFRAGMENTSEARCH = 56;

    private static final int LAYOUT_DESIGNFRAGMENTSELECTLANGUAGE = 57;

    private static final int LAYOUT_DESIGNFRAGMENTSENTREVIEWED = 58;

    private static final int LAYOUT_DESIGNFRAGMENTSHOPPAGE = 59;

    private static final int LAYOUT_DESIGNFRAGMENTSIDEMENU = 60;

    private static final int LAYOUT_DESIGNFRAGMENTSPLASH = 61;

    private static final int LAYOUT_DESIGNFRAGMENTSUITABLEPACKAGES = 62;

    private static final int LAYOUT_DESIGNFRAGMENTVERIFICATION = 63;

    private static final int LAYOUT_DESIGNGIFTBTNVIEW = 64;

    /**
     * Number 65 is design_item_ad_package. It is a separate layout from item_ad_package at 108,
     * and the two resolve to different binding classes: AdvertPriceBinding here and
     * AdPackageBindingImpl there.
     */
    private static final int LAYOUT_DESIGNITEMADPACKAGE = 65;

    private static final int LAYOUT_DESIGNITEMADVERTCARD = 66;

    private static final int LAYOUT_DESIGNITEMADVERTDETAILCOMMENT = 67;

    private static final int LAYOUT_DESIGNITEMADVERTDETAILIMGESBANNER = 68;

    private static final int LAYOUT_DESIGNITEMADVERTDETAILIMGESZOOMBANNER = 69;

    private static final int LAYOUT_DESIGNITEMADVERTDETAILREPLY = 70;

    private static final int LAYOUT_DESIGNITEMADVERTDETAILSPECIFICATIONS = 71;

    private static final int LAYOUT_DESIGNITEMALERT = 72;

    private static final int LAYOUT_DESIGNITEMBLOG = 73;

    private static final int LAYOUT_DESIGNITEMCATEGORYSIDEMENU = 74;

    /**
     * The chat list item (75) and the contacts chat list item (79) are separate layouts with
     * separate numbers. Each has its own case in internalGetViewDataBinding1 and its own binding
     * class.
     */
    private static final int LAYOUT_DESIGNITEMCHATLIST = 75;

    private static final int LAYOUT_DESIGNITEMCIRCLEIMAGE = 76;

    private static final int LAYOUT_DESIGNITEMCMWPRODUCT = 77;

    private static final int LAYOUT_DESIGNITEMCOMPANYADVERTISE = 78;

    private static final int LAYOUT_DESIGNITEMCONTACTSCHATLIST = 79;

    private static final int LAYOUT_DESIGNITEMDROPDOWNLIST = 80;

    private static final int LAYOUT_DESIGNITEMDROPDOWNTEXT = 81;

    private static final int LAYOUT_DESIGNITEMDROPDOWNTEXTCUSTOM = 82;

    private static final int LAYOUT_DESIGNITEMFEATUREDADS = 83;

    private static final int LAYOUT_DESIGNITEMHOMEDOLLARRATE = 84;

    private static final int LAYOUT_DESIGNITEMHOMEGRIDCATEGORY = 85;

    private static final int LAYOUT_DESIGNITEMHOMESEARCHAUTOCOMPLETE = 86;

    private static final int LAYOUT_DESIGNITEMHOMESPECIALCLIENTS = 87;

    private static final int LAYOUT_DESIGNITEMJOBAPPLIED = 88;

    private static final int LAYOUT_DESIGNITEMJOBPOSTED = 89;

    private static final int LAYOUT_DESIGNITEMLANGUAGE = 90;

    private static final int LAYOUT_DESIGNITEMMYADS = 91;

    private static final int LAYOUT_DESIGNITEMMYPACKAGE = 92;

    private static final int LAYOUT_DESIGNITEMMYWALLETHISTORY = 93;

    private static final int LAYOUT_DESIGNITEMPROFILE = 94;

    private static final int LAYOUT_DESIGNITEMPROFILECOMMENT = 95;

    private static final int LAYOUT_DESIGNITEMRATESHOPPAGE = 96;

    /**
     * The four receiver message layouts take numbers 97 to 100, which are all in group 1. The
     * matching sender layouts at 102 to 105 fall in group 2, so closely related layouts are split
     * across two switch methods purely by number.
     */
    private static final int LAYOUT_DESIGNITEMRECEIVERIMAGEMESSAGE = 97;

    private static final int LAYOUT_DESIGNITEMRECEIVERRECORDMESSAGE = 98;

    private static final int LAYOUT_DESIGNITEMRECEIVERTEXTMESSAGE = 99;

    /**
     * This is the last number of the second group: (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_DESIGNITEMRECEIVERVIDEOMESSAGE = 100;

    /**
     * This is the first number of the third group: (101 - 1) / 50 = 2. It is served by
     * internalGetViewDataBinding2, which only has cases for 101 to 108.
     */
    private static final int LAYOUT_DESIGNITEMREVIEWED = 101;

    private static final int LAYOUT_DESIGNITEMSENDERIMAGEMESSAGE = 102;

    private static final int LAYOUT_DESIGNITEMSENDERRECORDMESSAGE = 103;

    private static final int LAYOUT_DESIGNITEMSENDERTEXTMESSAGE = 104;

    private static final int LAYOUT_DESIGNITEMSENDERVIDEOMESSAGE = 105;

    private static final int LAYOUT_DESIGNITEMSUBCATEGORYSIDEMENU = 106;

    private static final int LAYOUT_DESIGNRATINGBOTTOMSHEET = 107;

    /**
     * This is the highest number, and it matches the capacity of 108 given to both lookup tables.
     * A new layout numbered 109 to 150 would still compute group 2, but 151 or more would compute
     * group 3. getDataBinder has no branch for group 3, so such a layout would silently get null.
     */
    private static final int LAYOUT_ITEMADPACKAGE = 108;

    /**
     * The key is the app's R.layout id and the value is the internal number above. SparseIntArray
     * holds int keys without boxing, and its get returns 0 for any id never put here. That 0 is
     * how getDataBinder recognises layouts that belong to other mappers. The 108 is an initial
     * capacity matching the number of entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

    static {
        // R is used without an import, so it is the R class of this same package. These keys are
        // therefore this app's layout resource ids, and any layout id not put in this block maps
        // to 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_line, LAYOUT_CUSTOMVIEWLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_activity_main, LAYOUT_DESIGNACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_banner, LAYOUT_DESIGNBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_bottom_sheet_report, LAYOUT_DESIGNBOTTOMSHEETREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_contact_bottom_sheet, LAYOUT_DESIGNCONTACTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_dialog_buy_package, LAYOUT_DESIGNDIALOGBUYPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_edit_phone_dialog, LAYOUT_DESIGNEDITPHONEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_feature_ad_bottom_sheet, LAYOUT_DESIGNFEATUREADBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_filter_bottom_sheet, LAYOUT_DESIGNFILTERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_about_shop_page, LAYOUT_DESIGNFRAGMENTABOUTSHOPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_add_alert, LAYOUT_DESIGNFRAGMENTADDALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_advert_chat_list, LAYOUT_DESIGNFRAGMENTADVERTCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_advert_detail, LAYOUT_DESIGNFRAGMENTADVERTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_advert_shop_page, LAYOUT_DESIGNFRAGMENTADVERTSHOPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_alert, LAYOUT_DESIGNFRAGMENTALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_chat_image, LAYOUT_DESIGNFRAGMENTCHATIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_chat_list, LAYOUT_DESIGNFRAGMENTCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_chat_message, LAYOUT_DESIGNFRAGMENTCHATMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_client_detail, LAYOUT_DESIGNFRAGMENTCLIENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_client_logo, LAYOUT_DESIGNFRAGMENTCLIENTLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_client_pay, LAYOUT_DESIGNFRAGMENTCLIENTPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_client_preview, LAYOUT_DESIGNFRAGMENTCLIENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_client_start, LAYOUT_DESIGNFRAGMENTCLIENTSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_comment_and_reply, LAYOUT_DESIGNFRAGMENTCOMMENTANDREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_companies_advertise, LAYOUT_DESIGNFRAGMENTCOMPANIESADVERTISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_contact_chat_list, LAYOUT_DESIGNFRAGMENTCONTACTCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_contact_list, LAYOUT_DESIGNFRAGMENTCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_contact_us, LAYOUT_DESIGNFRAGMENTCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_edit_alert, LAYOUT_DESIGNFRAGMENTEDITALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_education, LAYOUT_DESIGNFRAGMENTEDUCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_experiences, LAYOUT_DESIGNFRAGMENTEXPERIENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_feature_ads, LAYOUT_DESIGNFRAGMENTFEATUREADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_forget_password, LAYOUT_DESIGNFRAGMENTFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_gallery_slider, LAYOUT_DESIGNFRAGMENTGALLERYSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_home, LAYOUT_DESIGNFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_jobs, LAYOUT_DESIGNFRAGMENTJOBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_jobs_applied, LAYOUT_DESIGNFRAGMENTJOBSAPPLIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_jobs_posted, LAYOUT_DESIGNFRAGMENTJOBSPOSTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_landing_page, LAYOUT_DESIGNFRAGMENTLANDINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_languages, LAYOUT_DESIGNFRAGMENTLANGUAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_login, LAYOUT_DESIGNFRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_my_ads, LAYOUT_DESIGNFRAGMENTMYADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_my_cv, LAYOUT_DESIGNFRAGMENTMYCV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_my_packages, LAYOUT_DESIGNFRAGMENTMYPACKAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_my_profile, LAYOUT_DESIGNFRAGMENTMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_my_short_list, LAYOUT_DESIGNFRAGMENTMYSHORTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_my_wallet_history, LAYOUT_DESIGNFRAGMENTMYWALLETHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_personal_data, LAYOUT_DESIGNFRAGMENTPERSONALDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_profile, LAYOUT_DESIGNFRAGMENTPROFILE);
        // The order of the put calls does not matter to the map. What decides the switch method is
        // the value stored, here 51, which sends design_fragment_profile_comment to
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_profile_comment, LAYOUT_DESIGNFRAGMENTPROFILECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_rate_shop_page, LAYOUT_DESIGNFRAGMENTRATESHOPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_received_reviewed, LAYOUT_DESIGNFRAGMENTRECEIVEDREVIEWED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_register, LAYOUT_DESIGNFRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_reviewed_by_me, LAYOUT_DESIGNFRAGMENTREVIEWEDBYME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_search, LAYOUT_DESIGNFRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_select_language, LAYOUT_DESIGNFRAGMENTSELECTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_sent_reviewed, LAYOUT_DESIGNFRAGMENTSENTREVIEWED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_shop_page, LAYOUT_DESIGNFRAGMENTSHOPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_side_menu, LAYOUT_DESIGNFRAGMENTSIDEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_splash, LAYOUT_DESIGNFRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_suitable_packages, LAYOUT_DESIGNFRAGMENTSUITABLEPACKAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fragment_verification, LAYOUT_DESIGNFRAGMENTVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_gift_btn_view, LAYOUT_DESIGNGIFTBTNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_ad_package, LAYOUT_DESIGNITEMADPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_advert_card, LAYOUT_DESIGNITEMADVERTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_advert_detail_comment, LAYOUT_DESIGNITEMADVERTDETAILCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_advert_detail_imges_banner, LAYOUT_DESIGNITEMADVERTDETAILIMGESBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_advert_detail_imges_zoom_banner, LAYOUT_DESIGNITEMADVERTDETAILIMGESZOOMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_advert_detail_reply, LAYOUT_DESIGNITEMADVERTDETAILREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_advert_detail_specifications, LAYOUT_DESIGNITEMADVERTDETAILSPECIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_alert, LAYOUT_DESIGNITEMALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_blog, LAYOUT_DESIGNITEMBLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_category_side_menu, LAYOUT_DESIGNITEMCATEGORYSIDEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_chat_list, LAYOUT_DESIGNITEMCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_circle_image, LAYOUT_DESIGNITEMCIRCLEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_cmw_product, LAYOUT_DESIGNITEMCMWPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_company_advertise, LAYOUT_DESIGNITEMCOMPANYADVERTISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_contacts_chat_list, LAYOUT_DESIGNITEMCONTACTSCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_drop_down_list, LAYOUT_DESIGNITEMDROPDOWNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_drop_down_text, LAYOUT_DESIGNITEMDROPDOWNTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_drop_down_text_custom, LAYOUT_DESIGNITEMDROPDOWNTEXTCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_featured_ads, LAYOUT_DESIGNITEMFEATUREDADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_home_dollar_rate, LAYOUT_DESIGNITEMHOMEDOLLARRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_home_grid_category, LAYOUT_DESIGNITEMHOMEGRIDCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_home_search_auto_complete, LAYOUT_DESIGNITEMHOMESEARCHAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_home_special_clients, LAYOUT_DESIGNITEMHOMESPECIALCLIENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_job_applied, LAYOUT_DESIGNITEMJOBAPPLIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_job_posted, LAYOUT_DESIGNITEMJOBPOSTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_language, LAYOUT_DESIGNITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_my_ads, LAYOUT_DESIGNITEMMYADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_my_package, LAYOUT_DESIGNITEMMYPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_my_wallet_history, LAYOUT_DESIGNITEMMYWALLETHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_profile, LAYOUT_DESIGNITEMPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_profile_comment, LAYOUT_DESIGNITEMPROFILECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_rate_shop_page, LAYOUT_DESIGNITEMRATESHOPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_receiver_image_message, LAYOUT_DESIGNITEMRECEIVERIMAGEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_receiver_record_message, LAYOUT_DESIGNITEMRECEIVERRECORDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_receiver_text_message, LAYOUT_DESIGNITEMRECEIVERTEXTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_receiver_video_message, LAYOUT_DESIGNITEMRECEIVERVIDEOMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_reviewed, LAYOUT_DESIGNITEMREVIEWED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_sender_image_message, LAYOUT_DESIGNITEMSENDERIMAGEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_sender_record_message, LAYOUT_DESIGNITEMSENDERRECORDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_sender_text_message, LAYOUT_DESIGNITEMSENDERTEXTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_sender_video_message, LAYOUT_DESIGNITEMSENDERVIDEOMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_item_sub_category_side_menu, LAYOUT_DESIGNITEMSUBCATEGORYSIDEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_rating_bottom_sheet, LAYOUT_DESIGNRATINGBOTTOMSHEET);
        // Each internal constant appears once as a value in this block. If a constant were missing
        // here, getDataBinder would read 0 for its layout and return null, even though a case
        // exists for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_package, LAYOUT_ITEMADPACKAGE);
    }

    /**
     * Binds a single inflated root view. It translates layoutId to an internal number, refuses a
     * root view with no tag, and then routes by number range. Example: R.layout.design_item_blog
     * gives 73, and (73 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, which returns
     * BlogItemBindingImpl when the tag reads layout/design_item_blog_0. A layout id that is not
     * listed returns null without reading the view's tag at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key gives 0, and no listed layout uses 0, so 0 can only mean a layout that is
        // not one of the 108 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every internal number is positive, so this test is true exactly for listed layouts.
        if(localizedLayoutId > 0) {
            // The tag is fetched once here and passed down, because every case compares it against
            // a fixed string. A null tag is reported here as a RuntimeException, rather than as
            // the invalid-tag IllegalArgumentException that the cases throw.
            final Object tag = view.getTag();
            if(tag == null) {
                // The multi-view overload below throws the same exception with the same message,
                // so this message alone does not show which overload threw.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per lookup method
            switch((localizedLayoutId-1)/50) {
                // Worked numbers for the grouping: internal 1 gives 0 / 50 = 0, 50 gives 49 / 50 =
                // 0, 51 gives 50 / 50 = 1, 100 gives 99 / 50 = 1, and 101 to 108 give 2. The
                // numbers are never below 1 at this point, so the division never yields a negative
                // group.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // This branch is reached for internal numbers 51 (design_fragment_profile_comment)
                // through 100 (design_item_receiver_video_message).
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Only 101 to 108 exist in this range, which is why internalGetViewDataBinding2
                // has just eight cases.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // This is reached for layout ids that are not listed. It would also be reached if a group
        // above 2 were ever computed. Null tells the caller this mapper did not bind the view.
        return null;
    }

    /**
     * Overload for a layout inflated as several root views. It returns null for a null or empty
     * array and for layout ids that are not listed. For a listed id it throws if the first view
     * has no tag; otherwise it also returns null, because none of the switch methods is called
     * from here. No listed layout is bound from a view array by this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This is checked first so that views[0] below is never read from an empty array. Reading
        // it would throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is looked at. The other elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so a caller always gets null from this
        // overload.
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 when the tag
     * is null or is not one of the 108 tags listed here. Example: "layout/design_item_alert_0"
     * gives R.layout.design_item_alert. Passing that id to getDataBinder then gives internal
     * number 72 and, with the same tag on the view, AlertItemBindingImpl.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes before any use of InnerLayoutIdLookup. A null tag therefore returns
        // at once and does not trigger that class's initialisation.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys initialises InnerLayoutIdLookup and fills its map. A missing key
        // returns null from HashMap.get, and the next line guards that case because unboxing null
        // would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // 0 is the "not found" answer, the same value SparseIntArray gives for a missing key on
        // the other path.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for every id. This mapper supplies no name for any BR binding-variable id,
     * whatever value is passed in.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Lists the mappers of two libraries whose layouts are not in the tables here: the androidx
     * base adapters and the image picker library. Each call builds a new list with new mapper
     * instances, so callers do not share a list between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two add calls below. Adding a third mapper still works,
        // because ArrayList grows as needed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles internal numbers 1 to 50, and each number in that range has exactly one case. Every
     * case checks the tag against the exact string for its layout. On a match it constructs that
     * layout's binding class with the component and view it was given; otherwise it throws
     * IllegalArgumentException naming the layout and the tag received.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            // The cases switch only on the internal numbers. Resource ids are translated once, in
            // getDataBinder, so these case labels never depend on R.layout values.
            case  LAYOUT_ACTIVITYWEBVIEW: {
                // The literal's equals compares text content. The tag must be a String with
                // exactly this text; a tag of any other type, or with different text, fails the
                // test and reaches the throw below.
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(component, view);
                }
                // This throws instead of returning null because the layout is recognised. A wrong
                // tag means the view does not belong to this binding, and the message includes the
                // tag actually received.
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMVIEWLINE: {
                if ("layout/custom_view_line_0".equals(tag)) {
                    return new DividerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_view_line is invalid. Received: " + tag);
            }
            // Example: R.layout.design_activity_main gives 3, and (3 - 1) / 50 = 0 routes it here.
            // The tag layout/design_activity_main_0 then yields MainScreenBinding.
            case  LAYOUT_DESIGNACTIVITYMAIN: {
                if ("layout/design_activity_main_0".equals(tag)) {
                    return new MainScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNBANNER: {
                if ("layout/design_banner_0".equals(tag)) {
                    return new DesignBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNBOTTOMSHEETREPORT: {
                if ("layout/design_bottom_sheet_report_0".equals(tag)) {
                    // design_bottom_sheet_report is bound by ReportBinding. Code holding the
                    // result of this lookup for that layout must treat it as that class, since
                    // this switch is the only thing that fixes the pairing.
                    return new ReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_bottom_sheet_report is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNCONTACTBOTTOMSHEET: {
                if ("layout/design_contact_bottom_sheet_0".equals(tag)) {
                    // design_contact_bottom_sheet yields ProfileSheetBinding. No other case in the
                    // three switch methods returns that class.
                    return new ProfileSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_contact_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNDIALOGBUYPACKAGE: {
                if ("layout/design_dialog_buy_package_0".equals(tag)) {
                    return new BuyPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_dialog_buy_package is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNEDITPHONEDIALOG: {
                if ("layout/design_edit_phone_dialog_0".equals(tag)) {
                    return new PhoneUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_edit_phone_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFEATUREADBOTTOMSHEET: {
                if ("layout/design_feature_ad_bottom_sheet_0".equals(tag)) {
                    return new DesignFeatureAdBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_feature_ad_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFILTERBOTTOMSHEET: {
                if ("layout/design_filter_bottom_sheet_0".equals(tag)) {
                    // design_filter_bottom_sheet is bound by FilterDialogBinding. The tag literal
                    // must stay identical to the sKeys key for the same layout, so that
                    // getLayoutId and getDataBinder agree on the same view.
                    return new FilterDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_filter_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTABOUTSHOPPAGE: {
                if ("layout/design_fragment_about_shop_page_0".equals(tag)) {
                    return new AboutShopPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_about_shop_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTADDALERT: {
                if ("layout/design_fragment_add_alert_0".equals(tag)) {
                    return new AddAlertsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_add_alert is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTADVERTCHATLIST: {
                if ("layout/design_fragment_advert_chat_list_0".equals(tag)) {
                    // design_fragment_advert_chat_list yields LoginEmptyStateBinding. No other
                    // case returns this class, so a caller expecting it can only have come from
                    // this layout.
                    return new LoginEmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_advert_chat_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTADVERTDETAIL: {
                if ("layout/design_fragment_advert_detail_0".equals(tag)) {
                    return new AdvertDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_advert_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTADVERTSHOPPAGE: {
                if ("layout/design_fragment_advert_shop_page_0".equals(tag)) {
                    return new AdvertShopPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_advert_shop_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTALERT: {
                if ("layout/design_fragment_alert_0".equals(tag)) {
                    return new AlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_alert is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCHATIMAGE: {
                if ("layout/design_fragment_chat_image_0".equals(tag)) {
                    return new DesignFragmentChatImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_chat_image is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCHATLIST: {
                if ("layout/design_fragment_chat_list_0".equals(tag)) {
                    // Example: R.layout.design_fragment_chat_list gives 18, which is group 0. The
                    // tag layout/design_fragment_chat_list_0 then yields TabPagerBinding.
                    return new TabPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_chat_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCHATMESSAGE: {
                if ("layout/design_fragment_chat_message_0".equals(tag)) {
                    return new ChatInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_chat_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCLIENTDETAIL: {
                if ("layout/design_fragment_client_detail_0".equals(tag)) {
                    // design_fragment_client_detail yields AddressFormBindingImpl. The five client
                    // layouts, 20 to 24, are all in group 0 and each returns a different binding
                    // class.
                    return new AddressFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_client_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCLIENTLOGO: {
                if ("layout/design_fragment_client_logo_0".equals(tag)) {
                    return new LogoUploadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_client_logo is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCLIENTPAY: {
                if ("layout/design_fragment_client_pay_0".equals(tag)) {
                    return new ProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_client_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCLIENTPREVIEW: {
                if ("layout/design_fragment_client_preview_0".equals(tag)) {
                    return new ShareLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_client_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCLIENTSTART: {
                if ("layout/design_fragment_client_start_0".equals(tag)) {
                    return new SlugFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_client_start is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCOMMENTANDREPLY: {
                if ("layout/design_fragment_comment_and_reply_0".equals(tag)) {
                    return new AdvertCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_comment_and_reply is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCOMPANIESADVERTISE: {
                if ("layout/design_fragment_companies_advertise_0".equals(tag)) {
                    // design_fragment_companies_advertise yields RetryEmptyStateBinding. The item
                    // layout design_item_company_advertise (78), in group 1, yields
                    // SpecialClientsBinding instead.
                    return new RetryEmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_companies_advertise is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCONTACTCHATLIST: {
                if ("layout/design_fragment_contact_chat_list_0".equals(tag)) {
                    return new ContactChatListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_contact_chat_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCONTACTLIST: {
                if ("layout/design_fragment_contact_list_0".equals(tag)) {
                    return new ContactListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_contact_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTCONTACTUS: {
                if ("layout/design_fragment_contact_us_0".equals(tag)) {
                    return new ContactFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_contact_us is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTEDITALERT: {
                if ("layout/design_fragment_edit_alert_0".equals(tag)) {
                    return new DesignFragmentEditAlertBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_edit_alert is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTEDUCATION: {
                if ("layout/design_fragment_education_0".equals(tag)) {
                    return new EducationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_education is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTEXPERIENCES: {
                if ("layout/design_fragment_experiences_0".equals(tag)) {
                    // design_fragment_experiences is bound with LanguageListBinding.
                    // design_fragment_languages (41) uses LanguagesBindingImpl, which is a
                    // separate class.
                    return new LanguageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_experiences is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTFEATUREADS: {
                if ("layout/design_fragment_feature_ads_0".equals(tag)) {
                    return new PackageDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_feature_ads is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTFORGETPASSWORD: {
                if ("layout/design_fragment_forget_password_0".equals(tag)) {
                    return new ForgetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTGALLERYSLIDER: {
                if ("layout/design_fragment_gallery_slider_0".equals(tag)) {
                    return new ZoomImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_gallery_slider is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTHOME: {
                if ("layout/design_fragment_home_0".equals(tag)) {
                    return new MobileHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTJOBS: {
                if ("layout/design_fragment_jobs_0".equals(tag)) {
                    // design_fragment_jobs (37) yields TabsFragmentBinding. The jobs_applied (38)
                    // and jobs_posted (39) screens that follow return JobsAppliedBindingImpl and
                    // EmptyResultsBinding.
                    return new TabsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_jobs is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTJOBSAPPLIED: {
                if ("layout/design_fragment_jobs_applied_0".equals(tag)) {
                    return new JobsAppliedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_jobs_applied is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTJOBSPOSTED: {
                if ("layout/design_fragment_jobs_posted_0".equals(tag)) {
                    return new EmptyResultsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_jobs_posted is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTLANDINGPAGE: {
                if ("layout/design_fragment_landing_page_0".equals(tag)) {
                    return new LandingPageFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_landing_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTLANGUAGES: {
                if ("layout/design_fragment_languages_0".equals(tag)) {
                    return new LanguagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_languages is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTLOGIN: {
                if ("layout/design_fragment_login_0".equals(tag)) {
                    // Example: R.layout.design_fragment_login gives 42, and (42 - 1) / 50 = 0. The
                    // tag layout/design_fragment_login_0 then yields LoginFormBinding.
                    return new LoginFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTMYADS: {
                if ("layout/design_fragment_my_ads_0".equals(tag)) {
                    return new DesignFragmentMyAdsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_my_ads is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTMYCV: {
                if ("layout/design_fragment_my_cv_0".equals(tag)) {
                    return new CvBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_my_cv is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTMYPACKAGES: {
                if ("layout/design_fragment_my_packages_0".equals(tag)) {
                    return new PackageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_my_packages is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTMYPROFILE: {
                if ("layout/design_fragment_my_profile_0".equals(tag)) {
                    return new ProfileEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_my_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTMYSHORTLIST: {
                if ("layout/design_fragment_my_short_list_0".equals(tag)) {
                    // design_fragment_my_short_list (47) returns NoResultBinding, while the next
                    // case, design_fragment_my_wallet_history (48), returns NoResultsBinding.
                    // These are two classes whose names differ by one letter, so check which one a
                    // caller expects.
                    return new NoResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_my_short_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTMYWALLETHISTORY: {
                if ("layout/design_fragment_my_wallet_history_0".equals(tag)) {
                    return new NoResultsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_my_wallet_history is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTPERSONALDATA: {
                if ("layout/design_fragment_personal_data_0".equals(tag)) {
                    return new CvFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_personal_data is invalid. Received: " + tag);
            }
            // This is the last case of group 0 (number 50). Number 51 is handled in
            // internalGetViewDataBinding1, so a new case for a number up to 50 belongs in this
            // switch.
            case  LAYOUT_DESIGNFRAGMENTPROFILE: {
                if ("layout/design_fragment_profile_0".equals(tag)) {
                    return new ProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_profile is invalid. Received: " + tag);
            }
        }
        // This is reached only by a number from 1 to 50 that has no case here. Every number in
        // that range has one, so calls routed by getDataBinder return or throw inside the switch.
        return null;
    }

    /**
     * Handles internal numbers 51 to 100, and each has one case. It uses the same
     * compare-then-construct-or-throw rule as internalGetViewDataBinding0. The tag is already
     * known to be non-null, and even a null would simply fail the equals test.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            // Example: R.layout.design_fragment_profile_comment gives 51, and (51 - 1) / 50 = 1
            // routes it here. The tag layout/design_fragment_profile_comment_0 then yields
            // RetryListBinding.
            case  LAYOUT_DESIGNFRAGMENTPROFILECOMMENT: {
                if ("layout/design_fragment_profile_comment_0".equals(tag)) {
                    return new RetryListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_profile_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTRATESHOPPAGE: {
                if ("layout/design_fragment_rate_shop_page_0".equals(tag)) {
                    return new RatingListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_rate_shop_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTRECEIVEDREVIEWED: {
                if ("layout/design_fragment_received_reviewed_0".equals(tag)) {
                    return new ResultsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_received_reviewed is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTREGISTER: {
                if ("layout/design_fragment_register_0".equals(tag)) {
                    // Example: R.layout.design_fragment_register gives 54, which is group 1. A
                    // matching tag yields RegisterBindingImpl, and any other string tag throws
                    // with "design_fragment_register" in the message.
                    return new RegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_register is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTREVIEWEDBYME: {
                if ("layout/design_fragment_reviewed_by_me_0".equals(tag)) {
                    return new TabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_reviewed_by_me is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTSEARCH: {
                if ("layout/design_fragment_search_0".equals(tag)) {
                    return new SearchFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_search is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTSELECTLANGUAGE: {
                if ("layout/design_fragment_select_language_0".equals(tag)) {
                    return new LanguageCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_select_language is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTSENTREVIEWED: {
                if ("layout/design_fragment_sent_reviewed_0".equals(tag)) {
                    return new SwipeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_sent_reviewed is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTSHOPPAGE: {
                if ("layout/design_fragment_shop_page_0".equals(tag)) {
                    return new AdvertiserDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_shop_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTSIDEMENU: {
                if ("layout/design_fragment_side_menu_0".equals(tag)) {
                    return new SideMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_side_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTSPLASH: {
                if ("layout/design_fragment_splash_0".equals(tag)) {
                    // design_fragment_splash yields SexLabelBinding. As everywhere in this switch,
                    // the class returned is fixed by this case alone.
                    return new SexLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTSUITABLEPACKAGES: {
                if ("layout/design_fragment_suitable_packages_0".equals(tag)) {
                    // design_fragment_suitable_packages yields CatTitleBinding.
                    // design_fragment_my_packages (45) in group 0 returns PackageListBinding,
                    // which is a different class.
                    return new CatTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_suitable_packages is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNFRAGMENTVERIFICATION: {
                if ("layout/design_fragment_verification_0".equals(tag)) {
                    return new PhoneCodeVerificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_fragment_verification is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNGIFTBTNVIEW: {
                if ("layout/design_gift_btn_view_0".equals(tag)) {
                    return new ImageOnlyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_gift_btn_view is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMADPACKAGE: {
                if ("layout/design_item_ad_package_0".equals(tag)) {
                    // design_item_ad_package (65) gives AdvertPriceBinding. The similarly named
                    // item_ad_package (108) is a different layout, handled in
                    // internalGetViewDataBinding2 with AdPackageBindingImpl.
                    return new AdvertPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_ad_package is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMADVERTCARD: {
                if ("layout/design_item_advert_card_0".equals(tag)) {
                    return new AdvertCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_advert_card is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMADVERTDETAILCOMMENT: {
                if ("layout/design_item_advert_detail_comment_0".equals(tag)) {
                    return new AdvertDetailCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_advert_detail_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMADVERTDETAILIMGESBANNER: {
                // The two image banner layouts, 68 and 69, differ only by the zoom part of their
                // names. They return ImageItemBindingImpl and AdvertZoomImageBindingImpl, and
                // their tag literals must match the sKeys keys character for character.
                if ("layout/design_item_advert_detail_imges_banner_0".equals(tag)) {
                    return new ImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_advert_detail_imges_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMADVERTDETAILIMGESZOOMBANNER: {
                if ("layout/design_item_advert_detail_imges_zoom_banner_0".equals(tag)) {
                    return new AdvertZoomImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_advert_detail_imges_zoom_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMADVERTDETAILREPLY: {
                if ("layout/design_item_advert_detail_reply_0".equals(tag)) {
                    return new CommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_advert_detail_reply is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMADVERTDETAILSPECIFICATIONS: {
                if ("layout/design_item_advert_detail_specifications_0".equals(tag)) {
                    return new CustomFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_advert_detail_specifications is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMALERT: {
                if ("layout/design_item_alert_0".equals(tag)) {
                    // Example: design_item_alert gives 72, and (72 - 1) / 50 = 1. The tag
                    // layout/design_item_alert_0 yields AlertItemBindingImpl, while the
                    // screen-level design_fragment_alert (16) in group 0 yields AlertBindingImpl.
                    return new AlertItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_alert is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMBLOG: {
                if ("layout/design_item_blog_0".equals(tag)) {
                    return new BlogItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_blog is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMCATEGORYSIDEMENU: {
                if ("layout/design_item_category_side_menu_0".equals(tag)) {
                    // design_item_category_side_menu (74) yields CategoryExpandableBindingImpl.
                    // Its sub-category counterpart, 106, is in group 2 and yields ChildBinding.
                    return new CategoryExpandableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_category_side_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMCHATLIST: {
                if ("layout/design_item_chat_list_0".equals(tag)) {
                    return new ChatItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_chat_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMCIRCLEIMAGE: {
                if ("layout/design_item_circle_image_0".equals(tag)) {
                    return new AdvertImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_circle_image is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMCMWPRODUCT: {
                if ("layout/design_item_cmw_product_0".equals(tag)) {
                    return new PaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_cmw_product is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMCOMPANYADVERTISE: {
                if ("layout/design_item_company_advertise_0".equals(tag)) {
                    return new SpecialClientsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_company_advertise is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMCONTACTSCHATLIST: {
                if ("layout/design_item_contacts_chat_list_0".equals(tag)) {
                    return new DesignItemContactsChatListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_contacts_chat_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMDROPDOWNLIST: {
                if ("layout/design_item_drop_down_list_0".equals(tag)) {
                    // The three drop-down item layouts, 80 to 82, return three different classes:
                    // DependenciesBinding, StatusTextBinding and SingleTextBinding. Adapters
                    // inflating them must use the matching one.
                    return new DependenciesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_drop_down_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMDROPDOWNTEXT: {
                if ("layout/design_item_drop_down_text_0".equals(tag)) {
                    return new StatusTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_drop_down_text is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMDROPDOWNTEXTCUSTOM: {
                if ("layout/design_item_drop_down_text_custom_0".equals(tag)) {
                    return new SingleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_drop_down_text_custom is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMFEATUREDADS: {
                if ("layout/design_item_featured_ads_0".equals(tag)) {
                    return new AdItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_featured_ads is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMHOMEDOLLARRATE: {
                if ("layout/design_item_home_dollar_rate_0".equals(tag)) {
                    // design_item_home_dollar_rate yields RateBinding. design_item_rate_shop_page
                    // (96) returns RatingItemBinding, which is a separate class.
                    return new RateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_home_dollar_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMHOMEGRIDCATEGORY: {
                if ("layout/design_item_home_grid_category_0".equals(tag)) {
                    return new CategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_home_grid_category is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMHOMESEARCHAUTOCOMPLETE: {
                if ("layout/design_item_home_search_auto_complete_0".equals(tag)) {
                    return new AutoCompleteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_home_search_auto_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMHOMESPECIALCLIENTS: {
                if ("layout/design_item_home_special_clients_0".equals(tag)) {
                    return new SpecialClientItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_home_special_clients is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMJOBAPPLIED: {
                if ("layout/design_item_job_applied_0".equals(tag)) {
                    return new JobAppliedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_job_applied is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMJOBPOSTED: {
                if ("layout/design_item_job_posted_0".equals(tag)) {
                    return new MyOfferedJobBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_job_posted is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMLANGUAGE: {
                if ("layout/design_item_language_0".equals(tag)) {
                    return new LanguageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_language is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMMYADS: {
                if ("layout/design_item_my_ads_0".equals(tag)) {
                    // design_item_my_ads yields AdDetailBinding. design_fragment_my_ads (43) in
                    // group 0 returns DesignFragmentMyAdsBinding.
                    return new AdDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_my_ads is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMMYPACKAGE: {
                if ("layout/design_item_my_package_0".equals(tag)) {
                    return new PackageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_my_package is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMMYWALLETHISTORY: {
                if ("layout/design_item_my_wallet_history_0".equals(tag)) {
                    return new DesignItemMyWalletHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_my_wallet_history is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMPROFILE: {
                if ("layout/design_item_profile_0".equals(tag)) {
                    // design_item_profile yields ItemBindingImpl. design_item_profile_comment
                    // right after it returns CommentItemBinding, and design_fragment_profile (50)
                    // returns ProfileBindingImpl.
                    return new ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMPROFILECOMMENT: {
                if ("layout/design_item_profile_comment_0".equals(tag)) {
                    return new CommentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_profile_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMRATESHOPPAGE: {
                if ("layout/design_item_rate_shop_page_0".equals(tag)) {
                    return new RatingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_rate_shop_page is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMRECEIVERIMAGEMESSAGE: {
                if ("layout/design_item_receiver_image_message_0".equals(tag)) {
                    return new ReceiverImageMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_receiver_image_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMRECEIVERRECORDMESSAGE: {
                if ("layout/design_item_receiver_record_message_0".equals(tag)) {
                    // The record message layout on the receiver side yields
                    // ReceiverMessageItemBindingImpl. The sender side of the same kind of layout
                    // (103) is in group 2 and yields SenderRecordMessageBindingImpl.
                    return new ReceiverMessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_receiver_record_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMRECEIVERTEXTMESSAGE: {
                if ("layout/design_item_receiver_text_message_0".equals(tag)) {
                    return new ReceiverTextMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_receiver_text_message is invalid. Received: " + tag);
            }
            // This is the last case of group 1 (number 100): (100 - 1) / 50 = 1. Number 101
            // continues in internalGetViewDataBinding2.
            case  LAYOUT_DESIGNITEMRECEIVERVIDEOMESSAGE: {
                if ("layout/design_item_receiver_video_message_0".equals(tag)) {
                    return new ItemReceiverVideoMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_receiver_video_message is invalid. Received: " + tag);
            }
        }
        // As at the end of internalGetViewDataBinding0, this is reachable only by a number from 51
        // to 100 without a case, and each number in that range has one.
        return null;
    }

    /**
     * Handles internal numbers 101 to 108, the smallest group, with the same per-case tag test and
     * exception. Any new layout numbered up to 150 would get its case in this switch.
     */
    private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            // Example: design_item_reviewed gives 101, and (101 - 1) / 50 = 2 routes it here. The
            // tag layout/design_item_reviewed_0 then yields ReviewedItemBindingImpl.
            case  LAYOUT_DESIGNITEMREVIEWED: {
                if ("layout/design_item_reviewed_0".equals(tag)) {
                    return new ReviewedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_reviewed is invalid. Received: " + tag);
            }
            // The sender message layouts, 102 to 105, are handled here, while their receiver
            // counterparts, 97 to 100, are in internalGetViewDataBinding1. A change to one side's
            // cases does not touch the other method.
            case  LAYOUT_DESIGNITEMSENDERIMAGEMESSAGE: {
                if ("layout/design_item_sender_image_message_0".equals(tag)) {
                    return new SenderImageMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_sender_image_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMSENDERRECORDMESSAGE: {
                if ("layout/design_item_sender_record_message_0".equals(tag)) {
                    return new SenderRecordMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_sender_record_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMSENDERTEXTMESSAGE: {
                if ("layout/design_item_sender_text_message_0".equals(tag)) {
                    return new SenderTextMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_sender_text_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMSENDERVIDEOMESSAGE: {
                if ("layout/design_item_sender_video_message_0".equals(tag)) {
                    return new SenderVideoMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_sender_video_message is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNITEMSUBCATEGORYSIDEMENU: {
                if ("layout/design_item_sub_category_side_menu_0".equals(tag)) {
                    // design_item_sub_category_side_menu yields ChildBinding. No other case
                    // returns this class.
                    return new ChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_item_sub_category_side_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_DESIGNRATINGBOTTOMSHEET: {
                if ("layout/design_rating_bottom_sheet_0".equals(tag)) {
                    // design_rating_bottom_sheet (107) yields RatingDialogBinding. This is the
                    // only bottom sheet layout numbered above 100.
                    return new RatingDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for design_rating_bottom_sheet is invalid. Received: " + tag);
            }
            // This is the highest number, 108: (108 - 1) / 50 = 2. item_ad_package yields
            // AdPackageBindingImpl, which is separate from AdvertPriceBinding returned for
            // design_item_ad_package (65).
            case  LAYOUT_ITEMADPACKAGE: {
                if ("layout/item_ad_package_0".equals(tag)) {
                    return new AdPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ad_package is invalid. Received: " + tag);
            }
        }
        // This is reachable only by a number from 101 to 108 without a case, and all eight have
        // one.
        return null;
    }

    /**
     * Holder class for the tag-to-id map. The JVM initialises a nested class on its first use, so
     * the 108 string keys are built when getLayoutId first reads sKeys with a non-null tag, not
     * when DataBinderMapperImpl itself loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The keys are the tag strings that the switch cases test, and the values are R.layout
         * ids. This map is therefore the inverse of the tag check, and together with
         * INTERNAL_LAYOUT_ID_LOOKUP it takes a tag to an internal number in two steps. It is
         * filled once below and only read afterwards.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

        static {
            // Each key here is a distinct string. If a tag were repeated, HashMap.put would
            // silently replace the earlier id, and getLayoutId would then answer with the later
            // layout.
            sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
            sKeys.put("layout/custom_view_line_0", R.layout.custom_view_line);
            sKeys.put("layout/design_activity_main_0", R.layout.design_activity_main);
            sKeys.put("layout/design_banner_0", R.layout.design_banner);
            sKeys.put("layout/design_bottom_sheet_report_0", R.layout.design_bottom_sheet_report);
            sKeys.put("layout/design_contact_bottom_sheet_0", R.layout.design_contact_bottom_sheet);
            sKeys.put("layout/design_dialog_buy_package_0", R.layout.design_dialog_buy_package);
            sKeys.put("layout/design_edit_phone_dialog_0", R.layout.design_edit_phone_dialog);
            sKeys.put("layout/design_feature_ad_bottom_sheet_0", R.layout.design_feature_ad_bottom_sheet);
            sKeys.put("layout/design_filter_bottom_sheet_0", R.layout.design_filter_bottom_sheet);
            sKeys.put("layout/design_fragment_about_shop_page_0", R.layout.design_fragment_about_shop_page);
            sKeys.put("layout/design_fragment_add_alert_0", R.layout.design_fragment_add_alert);
            sKeys.put("layout/design_fragment_advert_chat_list_0", R.layout.design_fragment_advert_chat_list);
            sKeys.put("layout/design_fragment_advert_detail_0", R.layout.design_fragment_advert_detail);
            sKeys.put("layout/design_fragment_advert_shop_page_0", R.layout.design_fragment_advert_shop_page);
            sKeys.put("layout/design_fragment_alert_0", R.layout.design_fragment_alert);
            sKeys.put("layout/design_fragment_chat_image_0", R.layout.design_fragment_chat_image);
            sKeys.put("layout/design_fragment_chat_list_0", R.layout.design_fragment_chat_list);
            sKeys.put("layout/design_fragment_chat_message_0", R.layout.design_fragment_chat_message);
            sKeys.put("layout/design_fragment_client_detail_0", R.layout.design_fragment_client_detail);
            sKeys.put("layout/design_fragment_client_logo_0", R.layout.design_fragment_client_logo);
            sKeys.put("layout/design_fragment_client_pay_0", R.layout.design_fragment_client_pay);
            sKeys.put("layout/design_fragment_client_preview_0", R.layout.design_fragment_client_preview);
            sKeys.put("layout/design_fragment_client_start_0", R.layout.design_fragment_client_start);
            sKeys.put("layout/design_fragment_comment_and_reply_0", R.layout.design_fragment_comment_and_reply);
            sKeys.put("layout/design_fragment_companies_advertise_0", R.layout.design_fragment_companies_advertise);
            sKeys.put("layout/design_fragment_contact_chat_list_0", R.layout.design_fragment_contact_chat_list);
            sKeys.put("layout/design_fragment_contact_list_0", R.layout.design_fragment_contact_list);
            sKeys.put("layout/design_fragment_contact_us_0", R.layout.design_fragment_contact_us);
            sKeys.put("layout/design_fragment_edit_alert_0", R.layout.design_fragment_edit_alert);
            sKeys.put("layout/design_fragment_education_0", R.layout.design_fragment_education);
            sKeys.put("layout/design_fragment_experiences_0", R.layout.design_fragment_experiences);
            sKeys.put("layout/design_fragment_feature_ads_0", R.layout.design_fragment_feature_ads);
            sKeys.put("layout/design_fragment_forget_password_0", R.layout.design_fragment_forget_password);
            sKeys.put("layout/design_fragment_gallery_slider_0", R.layout.design_fragment_gallery_slider);
            sKeys.put("layout/design_fragment_home_0", R.layout.design_fragment_home);
            sKeys.put("layout/design_fragment_jobs_0", R.layout.design_fragment_jobs);
            sKeys.put("layout/design_fragment_jobs_applied_0", R.layout.design_fragment_jobs_applied);
            sKeys.put("layout/design_fragment_jobs_posted_0", R.layout.design_fragment_jobs_posted);
            sKeys.put("layout/design_fragment_landing_page_0", R.layout.design_fragment_landing_page);
            sKeys.put("layout/design_fragment_languages_0", R.layout.design_fragment_languages);
            sKeys.put("layout/design_fragment_login_0", R.layout.design_fragment_login);
            sKeys.put("layout/design_fragment_my_ads_0", R.layout.design_fragment_my_ads);
            sKeys.put("layout/design_fragment_my_cv_0", R.layout.design_fragment_my_cv);
            sKeys.put("layout/design_fragment_my_packages_0", R.layout.design_fragment_my_packages);
            sKeys.put("layout/design_fragment_my_profile_0", R.layout.design_fragment_my_profile);
            sKeys.put("layout/design_fragment_my_short_list_0", R.layout.design_fragment_my_short_list);
            sKeys.put("layout/design_fragment_my_wallet_history_0", R.layout.design_fragment_my_wallet_history);
            sKeys.put("layout/design_fragment_personal_data_0", R.layout.design_fragment_personal_data);
            sKeys.put("layout/design_fragment_profile_0", R.layout.design_fragment_profile);
            // Entries follow the same alphabetical order as the internal numbers, though the order
            // does not affect the map. This one, for number 51, opens the range handled by
            // internalGetViewDataBinding1.
            sKeys.put("layout/design_fragment_profile_comment_0", R.layout.design_fragment_profile_comment);
            sKeys.put("layout/design_fragment_rate_shop_page_0", R.layout.design_fragment_rate_shop_page);
            sKeys.put("layout/design_fragment_received_reviewed_0", R.layout.design_fragment_received_reviewed);
            sKeys.put("layout/design_fragment_register_0", R.layout.design_fragment_register);
            sKeys.put("layout/design_fragment_reviewed_by_me_0", R.layout.design_fragment_reviewed_by_me);
            sKeys.put("layout/design_fragment_search_0", R.layout.design_fragment_search);
            sKeys.put("layout/design_fragment_select_language_0", R.layout.design_fragment_select_language);
            sKeys.put("layout/design_fragment_sent_reviewed_0", R.layout.design_fragment_sent_reviewed);
            sKeys.put("layout/design_fragment_shop_page_0", R.layout.design_fragment_shop_page);
            sKeys.put("layout/design_fragment_side_menu_0", R.layout.design_fragment_side_menu);
            sKeys.put("layout/design_fragment_splash_0", R.layout.design_fragment_splash);
            sKeys.put("layout/design_fragment_suitable_packages_0", R.layout.design_fragment_suitable_packages);
            sKeys.put("layout/design_fragment_verification_0", R.layout.design_fragment_verification);
            sKeys.put("layout/design_gift_btn_view_0", R.layout.design_gift_btn_view);
            sKeys.put("layout/design_item_ad_package_0", R.layout.design_item_ad_package);
            sKeys.put("layout/design_item_advert_card_0", R.layout.design_item_advert_card);
            sKeys.put("layout/design_item_advert_detail_comment_0", R.layout.design_item_advert_detail_comment);
            sKeys.put("layout/design_item_advert_detail_imges_banner_0", R.layout.design_item_advert_detail_imges_banner);
            sKeys.put("layout/design_item_advert_detail_imges_zoom_banner_0", R.layout.design_item_advert_detail_imges_zoom_banner);
            sKeys.put("layout/design_item_advert_detail_reply_0", R.layout.design_item_advert_detail_reply);
            sKeys.put("layout/design_item_advert_detail_specifications_0", R.layout.design_item_advert_detail_specifications);
            sKeys.put("layout/design_item_alert_0", R.layout.design_item_alert);
            sKeys.put("layout/design_item_blog_0", R.layout.design_item_blog);
            sKeys.put("layout/design_item_category_side_menu_0", R.layout.design_item_category_side_menu);
            sKeys.put("layout/design_item_chat_list_0", R.layout.design_item_chat_list);
            sKeys.put("layout/design_item_circle_image_0", R.layout.design_item_circle_image);
            sKeys.put("layout/design_item_cmw_product_0", R.layout.design_item_cmw_product);
            sKeys.put("layout/design_item_company_advertise_0", R.layout.design_item_company_advertise);
            sKeys.put("layout/design_item_contacts_chat_list_0", R.layout.design_item_contacts_chat_list);
            sKeys.put("layout/design_item_drop_down_list_0", R.layout.design_item_drop_down_list);
            sKeys.put("layout/design_item_drop_down_text_0", R.layout.design_item_drop_down_text);
            sKeys.put("layout/design_item_drop_down_text_custom_0", R.layout.design_item_drop_down_text_custom);
            sKeys.put("layout/design_item_featured_ads_0", R.layout.design_item_featured_ads);
            sKeys.put("layout/design_item_home_dollar_rate_0", R.layout.design_item_home_dollar_rate);
            sKeys.put("layout/design_item_home_grid_category_0", R.layout.design_item_home_grid_category);
            sKeys.put("layout/design_item_home_search_auto_complete_0", R.layout.design_item_home_search_auto_complete);
            sKeys.put("layout/design_item_home_special_clients_0", R.layout.design_item_home_special_clients);
            sKeys.put("layout/design_item_job_applied_0", R.layout.design_item_job_applied);
            sKeys.put("layout/design_item_job_posted_0", R.layout.design_item_job_posted);
            sKeys.put("layout/design_item_language_0", R.layout.design_item_language);
            sKeys.put("layout/design_item_my_ads_0", R.layout.design_item_my_ads);
            sKeys.put("layout/design_item_my_package_0", R.layout.design_item_my_package);
            sKeys.put("layout/design_item_my_wallet_history_0", R.layout.design_item_my_wallet_history);
            sKeys.put("layout/design_item_profile_0", R.layout.design_item_profile);
            sKeys.put("layout/design_item_profile_comment_0", R.layout.design_item_profile_comment);
            sKeys.put("layout/design_item_rate_shop_page_0", R.layout.design_item_rate_shop_page);
            sKeys.put("layout/design_item_receiver_image_message_0", R.layout.design_item_receiver_image_message);
            sKeys.put("layout/design_item_receiver_record_message_0", R.layout.design_item_receiver_record_message);
            sKeys.put("layout/design_item_receiver_text_message_0", R.layout.design_item_receiver_text_message);
            sKeys.put("layout/design_item_receiver_video_message_0", R.layout.design_item_receiver_video_message);
            // This entry, for number 101, opens the range of internalGetViewDataBinding2. The
            // order here has no effect on lookups.
            sKeys.put("layout/design_item_reviewed_0", R.layout.design_item_reviewed);
            sKeys.put("layout/design_item_sender_image_message_0", R.layout.design_item_sender_image_message);
            sKeys.put("layout/design_item_sender_record_message_0", R.layout.design_item_sender_record_message);
            sKeys.put("layout/design_item_sender_text_message_0", R.layout.design_item_sender_text_message);
            sKeys.put("layout/design_item_sender_video_message_0", R.layout.design_item_sender_video_message);
            sKeys.put("layout/design_item_sub_category_side_menu_0", R.layout.design_item_sub_category_side_menu);
            sKeys.put("layout/design_rating_bottom_sheet_0", R.layout.design_rating_bottom_sheet);
            // This is the last entry, 108 in all. A layout given a case in the switch also needs
            // an entry here; without it, getLayoutId returns 0 for its tag while getDataBinder
            // still binds the view.
            sKeys.put("layout/item_ad_package_0", R.layout.item_ad_package);
        }
    }
}
