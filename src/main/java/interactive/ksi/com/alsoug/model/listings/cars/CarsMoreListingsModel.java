/*
 * Models one listings response for cars as a tree of plain holders. The outer class owns a list of
 * ads, a list of breadCamps entries, a list of cities with coordinates and unit counts, one
 * pagination block, an untyped rating list and one status block. No field carries a mapping
 * annotation, so a name-based mapper must see keys that match field names exactly; most are
 * snake_case, with camel-case exceptions such as CategoryURI and cityName. Every field starts
 * null, 0 or false until a setter or mapper fills it, and getters return stored references without
 * copying.
 */
package interactive.ksi.com.alsoug.model.listings.cars;

import java.util.List;

public class CarsMoreListingsModel {
	/**
	 * Stays null until set, so a never-filled model looks different to callers from one holding an
	 * empty list.
	 */
	private List<AdsData> ads;
	private List<BreadCampsData> breadCamps;
	private List<CountryCitiesData> country_cities;
	private PaginationData pagination;
	/**
	 * Declared with a wildcard element type, so each element must be inspected or cast before use;
	 * nothing here fixes its shape.
	 */
	private List<?> rating;
	private StatusData status;

	/**
	 * One city entry: a numeric id and unit count, names in two fields, a slug, and coordinates
	 * kept as strings.
	 */
	public static class CountryCitiesData {
		private int id;
		/**
		 * Latitude and longitude are strings, so callers must parse them, and a malformed value
		 * fails only at that point, not here.
		 */
		private String latitude;
		private String longitude;
		private String name;
		/**
		 * Written by setName_en and read by getNameEn; a name-based mapper would look for a key
		 * spelled nameEn.
		 */
		private String nameEn;
		private String slug;
		private int units_count;

		public int getId() {
			return id;
		}

		public String getLatitude() {
			return latitude;
		}

		public String getLongitude() {
			return longitude;
		}

		public String getName() {
			return name;
		}

		public String getNameEn() {
			return nameEn;
		}

		public String getSlug() {
			return slug;
		}

		public int getUnits_count() {
			return units_count;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setName_en(String nameEn) {
			this.nameEn = nameEn;
		}

		public void setSlug(String slug) {
			this.slug = slug;
		}

		public void setUnits_count(int units_count) {
			this.units_count = units_count;
		}
	}

	/**
	 * One ad row. Flags such as ads_banned, ads_featured, ads_promoted, ads_sold and
	 * alsoug_verified are ints rather than booleans, so callers compare them with numbers, and an
	 * unset flag reads as 0.
	 */
	public static class AdsData {
		private int ads_banned;
		/**
		 * The Object-typed fields in this class hold whatever the filler put in, possibly null, so
		 * check the runtime type before casting.
		 */
		private Object ads_banned_message;
		private Object ads_contact_email;
		private String ads_contact_number;
		private int ads_featured;
		/**
		 * Both prices are strings, so any arithmetic or comparison needs parsing first, and their
		 * number format is not enforced here.
		 */
		private String ads_max_price;
		private Object ads_meta_description;
		private Object ads_meta_keyword;
		private Object ads_meta_title;
		private String ads_price;
		private int ads_promoted;
		private int ads_sold;
		private int ads_status;
		private String ads_title;
		private String ads_valid_from;
		/**
		 * The validity bounds are raw strings; no date parsing or ordering check happens here.
		 */
		private String ads_valid_to;
		private int ads_views;
		private String ads_whatsapp_number;
		private int alsoug_verified;
		private int area_id;
		private String area_name;
		/**
		 * A capitalised field name; its setter assigns it without a this qualifier because the
		 * parameter name differs only in case.
		 */
		private String CategoryURI;
		private Object category_hint;
		private int category_id;
		private String category_name;
		private String category_slug;
		private int category_type;
		/**
		 * cityName and cityURI are camel-case while city_id is snake_case, and each has its own
		 * getter and setter.
		 */
		private String cityName;
		private String cityURI;
		private int city_id;
		private int country_id;
		private String country_name;
		/**
		 * currency is a numeric code and currency_string its text form, and setting one does not
		 * update the other.
		 */
		private int currency;
		private String currency_string;
		private String displayName;
		private int id;
		private String imageURI;
		/**
		 * Its getter is isIs_shortList, which adds the boolean is-prefix on top of the field name.
		 */
		private boolean is_shortList;
		private String name_of_announcer;
		private String uri;
		private int userId;

		public int getAds_banned() {
			return ads_banned;
		}

		public Object getAds_banned_message() {
			return ads_banned_message;
		}

		public Object getAds_contact_email() {
			return ads_contact_email;
		}

		public String getAds_contact_number() {
			return ads_contact_number;
		}

		public int getAds_featured() {
			return ads_featured;
		}

		public String getAds_max_price() {
			return ads_max_price;
		}

		public Object getAds_meta_description() {
			return ads_meta_description;
		}

		public Object getAds_meta_keyword() {
			return ads_meta_keyword;
		}

		public Object getAds_meta_title() {
			return ads_meta_title;
		}

		public String getAds_price() {
			return ads_price;
		}

		public int getAds_promoted() {
			return ads_promoted;
		}

		public int getAds_sold() {
			return ads_sold;
		}

		public int getAds_status() {
			return ads_status;
		}

		public String getAds_title() {
			return ads_title;
		}

		public String getAds_valid_from() {
			return ads_valid_from;
		}

		public String getAds_valid_to() {
			return ads_valid_to;
		}

		public int getAds_views() {
			return ads_views;
		}

		public String getAds_whatsapp_number() {
			return ads_whatsapp_number;
		}

		public int getAlsoug_verified() {
			return alsoug_verified;
		}

		/**
		 * Reads area_id, which setAreaId writes. The name field pairs getAreaName with
		 * setArea_name.
		 */
		public int getAreaId() {
			return area_id;
		}

		public String getAreaName() {
			return area_name;
		}

		public String getCategoryURI() {
			return CategoryURI;
		}

		public Object getCategory_hint() {
			return category_hint;
		}

		public int getCategory_id() {
			return category_id;
		}

		public String getCategory_name() {
			return category_name;
		}

		public String getCategory_slug() {
			return category_slug;
		}

		public int getCategory_type() {
			return category_type;
		}

		public String getCityName() {
			return cityName;
		}

		public String getCityURI() {
			return cityURI;
		}

		public int getCity_id() {
			return city_id;
		}

		/**
		 * Reads country_id, which setCountry_id writes; there is no setCountryId method.
		 */
		public int getCountryId() {
			return country_id;
		}

		public String getCountry_name() {
			return country_name;
		}

		public int getCurrency() {
			return currency;
		}

		public String getCurrency_string() {
			return currency_string;
		}

		public String getDisplayName() {
			return displayName;
		}

		public int getId() {
			return id;
		}

		public String getImageURI() {
			return imageURI;
		}

		public String getName_of_announcer() {
			return name_of_announcer;
		}

		public String getUri() {
			return uri;
		}

		public int getUserId() {
			return userId;
		}

		public boolean isIs_shortList() {
			return is_shortList;
		}

		public void setAds_banned(int ads_banned) {
			this.ads_banned = ads_banned;
		}

		public void setAds_banned_message(Object ads_banned_message) {
			this.ads_banned_message = ads_banned_message;
		}

		public void setAds_contact_email(Object ads_contact_email) {
			this.ads_contact_email = ads_contact_email;
		}

		public void setAds_contact_number(String ads_contact_number) {
			this.ads_contact_number = ads_contact_number;
		}

		public void setAds_featured(int ads_featured) {
			this.ads_featured = ads_featured;
		}

		public void setAds_max_price(String ads_max_price) {
			this.ads_max_price = ads_max_price;
		}

		public void setAds_meta_description(Object ads_meta_description) {
			this.ads_meta_description = ads_meta_description;
		}

		public void setAds_meta_keyword(Object ads_meta_keyword) {
			this.ads_meta_keyword = ads_meta_keyword;
		}

		public void setAds_meta_title(Object ads_meta_title) {
			this.ads_meta_title = ads_meta_title;
		}

		public void setAds_price(String ads_price) {
			this.ads_price = ads_price;
		}

		public void setAds_promoted(int ads_promoted) {
			this.ads_promoted = ads_promoted;
		}

		public void setAds_sold(int ads_sold) {
			this.ads_sold = ads_sold;
		}

		public void setAds_status(int ads_status) {
			this.ads_status = ads_status;
		}

		public void setAds_title(String ads_title) {
			this.ads_title = ads_title;
		}

		public void setAds_valid_from(String ads_valid_from) {
			this.ads_valid_from = ads_valid_from;
		}

		public void setAds_valid_to(String ads_valid_to) {
			this.ads_valid_to = ads_valid_to;
		}

		public void setAds_views(int ads_views) {
			this.ads_views = ads_views;
		}

		public void setAds_whatsapp_number(String ads_whatsapp_number) {
			this.ads_whatsapp_number = ads_whatsapp_number;
		}

		public void setAlsoug_verified(int alsoug_verified) {
			this.alsoug_verified = alsoug_verified;
		}

		public void setAreaId(int area_id) {
			this.area_id = area_id;
		}

		public void setArea_name(String area_name) {
			this.area_name = area_name;
		}

		public void setCategoryURI(String categoryURI) {
			CategoryURI = categoryURI;
		}

		public void setCategory_hint(Object category_hint) {
			this.category_hint = category_hint;
		}

		public void setCategory_id(int category_id) {
			this.category_id = category_id;
		}

		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}

		public void setCategory_slug(String category_slug) {
			this.category_slug = category_slug;
		}

		public void setCategory_type(int category_type) {
			this.category_type = category_type;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public void setCityURI(String cityURI) {
			this.cityURI = cityURI;
		}

		public void setCity_id(int city_id) {
			this.city_id = city_id;
		}

		public void setCountry_id(int country_id) {
			this.country_id = country_id;
		}

		public void setCountry_name(String country_name) {
			this.country_name = country_name;
		}

		public void setCurrency(int currency) {
			this.currency = currency;
		}

		public void setCurrency_string(String currency_string) {
			this.currency_string = currency_string;
		}

		/**
		 * Writes the camel-case displayName field that getDisplayName reads, despite the
		 * snake_case setter name.
		 */
		public void setDisplay_name(String displayName) {
			this.displayName = displayName;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setImageURI(String imageURI) {
			this.imageURI = imageURI;
		}

		public void setIs_shortList(boolean is_shortList) {
			this.is_shortList = is_shortList;
		}

		public void setName_of_announcer(String name_of_announcer) {
			this.name_of_announcer = name_of_announcer;
		}

		public void setUri(String uri) {
			this.uri = uri;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}
	}

	/**
	 * A three-string entry of last, title and uri, each stored as given with no checks.
	 */
	public static class BreadCampsData {
		private String last;
		private String title;
		private String uri;

		public String getLast() {
			return last;
		}

		public String getTitle() {
			return title;
		}

		public String getUri() {
			return uri;
		}

		public void setLast(String last) {
			this.last = last;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUri(String uri) {
			this.uri = uri;
		}
	}

	/**
	 * code and status are two independent ints, and nothing here maps either one to success or
	 * failure.
	 */
	public static class StatusData {
		private int code;
		private int status;

		public int getCode() {
			return code;
		}

		public int getStatus() {
			return status;
		}

		public void setCode(int code) {
			this.code = code;
		}

		public void setStatus(int status) {
			this.status = status;
		}
	}

	/**
	 * The paging block: count and total_count are separate numbers, current_page and last_page are
	 * page numbers, and next and prev are strings that callers read as they are.
	 */
	public static class PaginationData {
		/**
		 * Nothing here keeps current_page within last_page or count within total_count; values are
		 * stored as supplied.
		 */
		private int count;
		private int current_page;
		private int last_page;
		private String next;
		private String prev;
		private int total_count;

		public int getCount() {
			return count;
		}

		public int getCurrent_page() {
			return current_page;
		}

		public int getLast_page() {
			return last_page;
		}

		public String getNext() {
			return next;
		}

		public String getPrev() {
			return prev;
		}

		public int getTotal_count() {
			return total_count;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setCurrent_page(int current_page) {
			this.current_page = current_page;
		}

		public void setLast_page(int last_page) {
			this.last_page = last_page;
		}

		public void setNext(String next) {
			this.next = next;
		}

		public void setPrev(String prev) {
			this.prev = prev;
		}

		public void setTotal_count(int total_count) {
			this.total_count = total_count;
		}
	}

	/**
	 * Returns the stored list itself, so adding or removing items through it changes this model;
	 * the same holds for the other list getters.
	 */
	public List<AdsData> getAds() {
		return ads;
	}

	public List<BreadCampsData> getBreadCamps() {
		return breadCamps;
	}

	public List<CountryCitiesData> getCountry_cities() {
		return country_cities;
	}

	public PaginationData getPagination() {
		return pagination;
	}

	public List<?> getRating() {
		return rating;
	}

	public StatusData getStatus() {
		return status;
	}

	public void setAds(List<AdsData> ads) {
		this.ads = ads;
	}

	public void setBreadCamps(List<BreadCampsData> breadCamps) {
		this.breadCamps = breadCamps;
	}

	public void setCountry_cities(List<CountryCitiesData> country_cities) {
		this.country_cities = country_cities;
	}

	public void setPagination(PaginationData pagination) {
		this.pagination = pagination;
	}

	/**
	 * Accepts a list of any element type, and after this call getRating returns that same
	 * reference.
	 */
	public void setRating(List<?> rating) {
		this.rating = rating;
	}

	public void setStatus(StatusData status) {
		this.status = status;
	}
}
