package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter that maps the server's snake_case advert JSON to and from AdvertDetails. Every
 * property is nullable, so no JSON key is required and a missing key never throws.
 */
class AdvertDetailsJsonAdapter(
   moshi: Moshi
) : JsonAdapter<AdvertDetails>() {
   /**
    * The position of each name here is the index that selectName returns and that the cases in
    * fromJson switch on. Inserting or reordering a name shifts every later index and its mask bit,
    * so this list, the when cases and the mask bits must change together. Matching is exact and
    * case-sensitive, so "CategoryType" and "is_shortList" must match the server keys letter for
    * letter.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("id",
       "user_id", "is_wazayef", "base_price", "vat", "total_price", "can_chat",
       "display_name", "images_count", "user_profile_image", "category_id",
       "category_name", "category_base_price", "category_vat",
       "category_total_price", "country_id", "country_name", "city_id",
       "city_name", "city_name_en", "area_id", "area_name", "area_name_en",
       "ads_title", "ads_short_description", "ads_content", "ads_content_org",
       "ads_meta_title", "ads_meta_description", "ads_meta_keyword",
       "alsoug_verified", "ads_price", "currency", "currency_string",
       "price_orig", "ads_min_price", "ads_max_price", "ads_max_price_orig",
       "ads_valid_from", "ads_valid_to", "ads_status", "ads_sold",
       "apply_method", "ads_promoted", "ads_banned", "ads_banned_message",
       "ads_featured", "ads_views", "ads_contact_email", "is_shortList",
       "name_of_announcer", "ads_whatsapp_number", "ads_contact_number",
       "CategoryType", "special_client", "created_at", "updated_at",
       "deleted_by", "lng", "lat", "delivery", "cash", "images", "rate", "link",
       "comments_count")

   /**
    * One shared boxed-Int adapter serves every Int? property. The third argument only names the
    * field in error messages; it does not pick which key is read.
    */
   private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

   /**
    * Shared by base_price and category_base_price. A JSON number that does not fit a Float fails
    * the parse instead of being truncated to an Int.
    */
   private val floatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "basePrice")

   private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canChat")

   /**
    * Shared by every String? property. A JSON number sent for one of these keys is read as its
    * text, but an object or array fails the parse.
    */
   private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

   /**
    * The element type is passed explicitly because a List's element type is lost at runtime. Image
    * parsing is handed to whatever adapter the Moshi instance has for Image.
    */
   private val imagesAdapter: JsonAdapter<List<Image>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java),
          emptySet(), "images")

   @Volatile
   private var constructorRef: Constructor<AdvertDetails>? = null

   /**
    * The capacity of 34 is the exact length of the resulting text: 21 characters for the prefix
    * and parenthesis, 12 for the class name, 1 for the closing parenthesis.
    */
   override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AdvertDetails").append(')')
   }

   /**
    * Reads one JSON object. Each key that is seen clears its bit in one of three masks. Index 0–31
    * maps to bit n of mask0, 32–63 to bit n−32 of mask1, and 64–65 to bit n−64 of mask2. A bit
    * that is still set afterwards tells the constructor to use that property's declared default.
    */
   override fun fromJson(reader: JsonReader): AdvertDetails {
      // All bits start set, meaning every property is missing until its key is read.
      var mask0 = -1
      var mask1 = -1
      var mask2 = -1

      var id: Int? = null
      var userId: Int? = null
      var isWazayef: Int? = null
      var basePrice: Float? = null
      var vat: Int? = null
      var totalPrice: Int? = null
      var canChat: Boolean? = null
      var displayName: String? = null
      var imagesCount: Int? = null
      var userProfileImage: String? = null
      var categoryId: Int? = null
      var categoryName: String? = null
      var categoryBasePrice: Float? = null
      var categoryVat: Int? = null
      var categoryTotalPrice: Int? = null
      var countryId: Int? = null
      var countryName: String? = null
      var cityId: Int? = null
      var cityName: String? = null
      var cityNameEn: String? = null
      var areaId: Int? = null
      var areaName: String? = null
      var areaNameEn: String? = null
      var adsTitle: String? = null
      var adsShortDescription: String? = null
      var adsContent: String? = null
      var adsContentOrg: String? = null
      var adsMetaTitle: String? = null
      var adsMetaDescription: String? = null
      var adsMetaKeyword: String? = null
      var alsougVerified: Int? = null
      var adsPrice: String? = null
      var currency: Int? = null
      var currencyString: String? = null
      var priceOrig: String? = null
      var adsMinPrice: String? = null
      var adsMaxPrice: String? = null
      var adsMaxPriceOrig: String? = null
      var adsValidFrom: String? = null
      var adsValidTo: String? = null
      var adsStatus: Int? = null
      var adsSold: Int? = null
      var applyMethod: Int? = null
      var adsPromoted: Int? = null
      var adsBanned: Int? = null
      var adsBannedMessage: String? = null
      var adsFeatured: Int? = null
      var adsViews: Int? = null
      var adsContactEmail: String? = null
      var isShortList: Boolean? = null
      var nameOfAnnouncer: String? = null
      var adsWhatsappNumber: String? = null
      var adsContactNumber: String? = null
      var categoryType: Int? = null
      var specialClient: Boolean? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var deletedBy: String? = null
      var lng: String? = null
      var lat: String? = null
      var delivery: Boolean? = null
      var cash: Boolean? = null
      var images: List<Image>? = null
      var rate: Int? = null
      var link: String? = null
      var commentsCount: Int? = null

      // Throws if the next token is not an object, for example a bare array or string at this
      // position.
      reader.beginObject()
      while (reader.hasNext()) {
         // If a key appears twice, the later value overwrites the earlier one. The bit stays
         // cleared either way.
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown keys are skipped together with their whole value, nested objects
               // included, so new server fields do not break parsing.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               id = integerAdapter.fromJson(reader)
               // A JSON null still counts as present. The bit is cleared and null is passed
               // instead of the declared default.
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               userId = integerAdapter.fromJson(reader)
               mask0 = mask0 and 2.inv()
            }
            2 -> {
               isWazayef = integerAdapter.fromJson(reader)
               mask0 = mask0 and 4.inv()
            }
            3 -> {
               basePrice = floatAdapter.fromJson(reader)
               mask0 = mask0 and 8.inv()
            }
            4 -> {
               vat = integerAdapter.fromJson(reader)
               mask0 = mask0 and 16.inv()
            }
            5 -> {
               totalPrice = integerAdapter.fromJson(reader)
               mask0 = mask0 and 32.inv()
            }
            6 -> {
               canChat = booleanAdapter.fromJson(reader)
               mask0 = mask0 and 64.inv()
            }
            7 -> {
               displayName = stringAdapter.fromJson(reader)
               mask0 = mask0 and 128.inv()
            }
            8 -> {
               imagesCount = integerAdapter.fromJson(reader)
               mask0 = mask0 and 256.inv()
            }
            9 -> {
               userProfileImage = stringAdapter.fromJson(reader)
               mask0 = mask0 and 512.inv()
            }
            10 -> {
               categoryId = integerAdapter.fromJson(reader)
               mask0 = mask0 and 1024.inv()
            }
            11 -> {
               categoryName = stringAdapter.fromJson(reader)
               mask0 = mask0 and 2048.inv()
            }
            12 -> {
               categoryBasePrice = floatAdapter.fromJson(reader)
               mask0 = mask0 and 4096.inv()
            }
            13 -> {
               categoryVat = integerAdapter.fromJson(reader)
               mask0 = mask0 and 8192.inv()
            }
            14 -> {
               categoryTotalPrice = integerAdapter.fromJson(reader)
               mask0 = mask0 and 16384.inv()
            }
            15 -> {
               countryId = integerAdapter.fromJson(reader)
               mask0 = mask0 and 32768.inv()
            }
            16 -> {
               countryName = stringAdapter.fromJson(reader)
               mask0 = mask0 and 65536.inv()
            }
            17 -> {
               cityId = integerAdapter.fromJson(reader)
               mask0 = mask0 and 131072.inv()
            }
            18 -> {
               cityName = stringAdapter.fromJson(reader)
               mask0 = mask0 and 262144.inv()
            }
            19 -> {
               cityNameEn = stringAdapter.fromJson(reader)
               mask0 = mask0 and 524288.inv()
            }
            20 -> {
               areaId = integerAdapter.fromJson(reader)
               mask0 = mask0 and 1048576.inv()
            }
            21 -> {
               areaName = stringAdapter.fromJson(reader)
               mask0 = mask0 and 2097152.inv()
            }
            22 -> {
               areaNameEn = stringAdapter.fromJson(reader)
               mask0 = mask0 and 4194304.inv()
            }
            23 -> {
               adsTitle = stringAdapter.fromJson(reader)
               mask0 = mask0 and 8388608.inv()
            }
            24 -> {
               adsShortDescription = stringAdapter.fromJson(reader)
               mask0 = mask0 and 16777216.inv()
            }
            25 -> {
               adsContent = stringAdapter.fromJson(reader)
               mask0 = mask0 and 33554432.inv()
            }
            26 -> {
               adsContentOrg = stringAdapter.fromJson(reader)
               mask0 = mask0 and 67108864.inv()
            }
            27 -> {
               adsMetaTitle = stringAdapter.fromJson(reader)
               mask0 = mask0 and 134217728.inv()
            }
            28 -> {
               adsMetaDescription = stringAdapter.fromJson(reader)
               mask0 = mask0 and 268435456.inv()
            }
            29 -> {
               adsMetaKeyword = stringAdapter.fromJson(reader)
               mask0 = mask0 and 536870912.inv()
            }
            30 -> {
               alsougVerified = integerAdapter.fromJson(reader)
               mask0 = mask0 and 1073741824.inv()
            }
            31 -> {
               adsPrice = stringAdapter.fromJson(reader)
               // Bit 31 is the sign bit. ANDing with Int.MAX_VALUE (0x7FFFFFFF) clears it, which
               // is the same as `and (1 shl 31).inv()`.
               mask0 = mask0 and Int.MAX_VALUE
            }
            32 -> {
               currency = integerAdapter.fromJson(reader)
               mask1 = mask1 and 1.inv()
            }
            33 -> {
               currencyString = stringAdapter.fromJson(reader)
               mask1 = mask1 and 2.inv()
            }
            34 -> {
               priceOrig = stringAdapter.fromJson(reader)
               mask1 = mask1 and 4.inv()
            }
            35 -> {
               adsMinPrice = stringAdapter.fromJson(reader)
               mask1 = mask1 and 8.inv()
            }
            36 -> {
               adsMaxPrice = stringAdapter.fromJson(reader)
               mask1 = mask1 and 16.inv()
            }
            37 -> {
               adsMaxPriceOrig = stringAdapter.fromJson(reader)
               mask1 = mask1 and 32.inv()
            }
            38 -> {
               adsValidFrom = stringAdapter.fromJson(reader)
               mask1 = mask1 and 64.inv()
            }
            39 -> {
               adsValidTo = stringAdapter.fromJson(reader)
               mask1 = mask1 and 128.inv()
            }
            40 -> {
               adsStatus = integerAdapter.fromJson(reader)
               mask1 = mask1 and 256.inv()
            }
            41 -> {
               adsSold = integerAdapter.fromJson(reader)
               mask1 = mask1 and 512.inv()
            }
            42 -> {
               applyMethod = integerAdapter.fromJson(reader)
               mask1 = mask1 and 1024.inv()
            }
            43 -> {
               adsPromoted = integerAdapter.fromJson(reader)
               mask1 = mask1 and 2048.inv()
            }
            44 -> {
               adsBanned = integerAdapter.fromJson(reader)
               mask1 = mask1 and 4096.inv()
            }
            45 -> {
               adsBannedMessage = stringAdapter.fromJson(reader)
               mask1 = mask1 and 8192.inv()
            }
            46 -> {
               adsFeatured = integerAdapter.fromJson(reader)
               mask1 = mask1 and 16384.inv()
            }
            47 -> {
               adsViews = integerAdapter.fromJson(reader)
               mask1 = mask1 and 32768.inv()
            }
            48 -> {
               adsContactEmail = stringAdapter.fromJson(reader)
               mask1 = mask1 and 65536.inv()
            }
            49 -> {
               isShortList = booleanAdapter.fromJson(reader)
               mask1 = mask1 and 131072.inv()
            }
            50 -> {
               nameOfAnnouncer = stringAdapter.fromJson(reader)
               mask1 = mask1 and 262144.inv()
            }
            51 -> {
               adsWhatsappNumber = stringAdapter.fromJson(reader)
               mask1 = mask1 and 524288.inv()
            }
            52 -> {
               adsContactNumber = stringAdapter.fromJson(reader)
               mask1 = mask1 and 1048576.inv()
            }
            53 -> {
               categoryType = integerAdapter.fromJson(reader)
               mask1 = mask1 and 2097152.inv()
            }
            54 -> {
               specialClient = booleanAdapter.fromJson(reader)
               mask1 = mask1 and 4194304.inv()
            }
            55 -> {
               createdAt = stringAdapter.fromJson(reader)
               mask1 = mask1 and 8388608.inv()
            }
            56 -> {
               updatedAt = stringAdapter.fromJson(reader)
               mask1 = mask1 and 16777216.inv()
            }
            57 -> {
               deletedBy = stringAdapter.fromJson(reader)
               mask1 = mask1 and 33554432.inv()
            }
            58 -> {
               lng = stringAdapter.fromJson(reader)
               mask1 = mask1 and 67108864.inv()
            }
            59 -> {
               lat = stringAdapter.fromJson(reader)
               mask1 = mask1 and 134217728.inv()
            }
            60 -> {
               delivery = booleanAdapter.fromJson(reader)
               mask1 = mask1 and 268435456.inv()
            }
            61 -> {
               cash = booleanAdapter.fromJson(reader)
               mask1 = mask1 and 536870912.inv()
            }
            62 -> {
               images = imagesAdapter.fromJson(reader)
               mask1 = mask1 and 1073741824.inv()
            }
            63 -> {
               rate = integerAdapter.fromJson(reader)
               // Index 63 is bit 31 of mask1 and is cleared the same way as index 31 in mask0.
               mask1 = mask1 and Int.MAX_VALUE
            }
            64 -> {
               link = stringAdapter.fromJson(reader)
               // mask2 only tracks indices 64 and 65. Its upper 30 bits stay set throughout.
               mask2 = mask2 and 1.inv()
            }
            65 -> {
               commentsCount = integerAdapter.fromJson(reader)
               mask2 = mask2 and 2.inv()
            }
            else -> {
            }
         }
      }
      reader.endObject()
      // This is true only when all 66 keys were present. mask2 is then ~3 = -4, because bits 0 and
      // 1 are cleared and the unused upper bits are still set. Example: JSON holding only "id" and
      // "rate" leaves mask0 = -2 and mask1 = 0x7FFFFFFF, so the defaults path below is taken.
      if (mask0 == 0 && mask1 == 0 && mask2 == -4) {
         // Every property was supplied, so the ordinary constructor is called and no default is
         // consulted.
         return AdvertDetails(
             id = id,
             userId = userId,
             isWazayef = isWazayef,
             basePrice = basePrice,
             vat = vat,
             totalPrice = totalPrice,
             canChat = canChat,
             displayName = displayName,
             imagesCount = imagesCount,
             userProfileImage = userProfileImage,
             categoryId = categoryId,
             categoryName = categoryName,
             categoryBasePrice = categoryBasePrice,
             categoryVat = categoryVat,
             categoryTotalPrice = categoryTotalPrice,
             countryId = countryId,
             countryName = countryName,
             cityId = cityId,
             cityName = cityName,
             cityNameEn = cityNameEn,
             areaId = areaId,
             areaName = areaName,
             areaNameEn = areaNameEn,
             adsTitle = adsTitle,
             adsShortDescription = adsShortDescription,
             adsContent = adsContent,
             adsContentOrg = adsContentOrg,
             adsMetaTitle = adsMetaTitle,
             adsMetaDescription = adsMetaDescription,
             adsMetaKeyword = adsMetaKeyword,
             alsougVerified = alsougVerified,
             adsPrice = adsPrice,
             currency = currency,
             currencyString = currencyString,
             priceOrig = priceOrig,
             adsMinPrice = adsMinPrice,
             adsMaxPrice = adsMaxPrice,
             adsMaxPriceOrig = adsMaxPriceOrig,
             adsValidFrom = adsValidFrom,
             adsValidTo = adsValidTo,
             adsStatus = adsStatus,
             adsSold = adsSold,
             applyMethod = applyMethod,
             adsPromoted = adsPromoted,
             adsBanned = adsBanned,
             adsBannedMessage = adsBannedMessage,
             adsFeatured = adsFeatured,
             adsViews = adsViews,
             adsContactEmail = adsContactEmail,
             isShortList = isShortList,
             nameOfAnnouncer = nameOfAnnouncer,
             adsWhatsappNumber = adsWhatsappNumber,
             adsContactNumber = adsContactNumber,
             categoryType = categoryType,
             specialClient = specialClient,
             createdAt = createdAt,
             updatedAt = updatedAt,
             deletedBy = deletedBy,
             lng = lng,
             lat = lat,
             delivery = delivery,
             cash = cash,
             images = images,
             rate = rate,
             link = link,
             commentsCount = commentsCount
         )
      } else {
         // The cached field is read once into a local so the null check and the use see the same
         // reference.
         var localConstructor: Constructor<AdvertDetails>? = constructorRef
         // The argument types below must list AdvertDetails's constructor parameters in declaration
         // order. A property added, removed or retyped there makes this lookup throw
         // NoSuchMethodException at the first partial parse. MutableList is used because Kotlin's
         // List maps to java.util.List here.
         if (localConstructor == null) {
            // Synthetic defaults constructor: the property values, three presence masks and the marker
            localConstructor =
                AdvertDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                MutableList::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                DefaultConstructorMarker::class.java,
                )
            // Stored only after a successful lookup, so a failed lookup is retried on the next
            // call.
            this.constructorRef = localConstructor
         }
         // Each set bit in mask0–mask2 makes the constructor ignore the matching argument and use
         // its declared default. The trailing null fills the marker parameter that the signature
         // requires.
         return localConstructor.newInstance(id,
             userId,
             isWazayef,
             basePrice,
             vat,
             totalPrice,
             canChat,
             displayName,
             imagesCount,
             userProfileImage,
             categoryId,
             categoryName,
             categoryBasePrice,
             categoryVat,
             categoryTotalPrice,
             countryId,
             countryName,
             cityId,
             cityName,
             cityNameEn,
             areaId,
             areaName,
             areaNameEn,
             adsTitle,
             adsShortDescription,
             adsContent,
             adsContentOrg,
             adsMetaTitle,
             adsMetaDescription,
             adsMetaKeyword,
             alsougVerified,
             adsPrice,
             currency,
             currencyString,
             priceOrig,
             adsMinPrice,
             adsMaxPrice,
             adsMaxPriceOrig,
             adsValidFrom,
             adsValidTo,
             adsStatus,
             adsSold,
             applyMethod,
             adsPromoted,
             adsBanned,
             adsBannedMessage,
             adsFeatured,
             adsViews,
             adsContactEmail,
             isShortList,
             nameOfAnnouncer,
             adsWhatsappNumber,
             adsContactNumber,
             categoryType,
             specialClient,
             createdAt,
             updatedAt,
             deletedBy,
             lng,
             lat,
             delivery,
             cash,
             images,
             rate,
             link,
             commentsCount,
             mask0, mask1,
                mask2, /*DefaultConstructorMarker*/
             null)
      }
   }

   /**
    * Writes every property under the same key names that fromJson reads. A null AdvertDetails
    * throws here, so callers that may pass null need this adapter wrapped with nullSafe().
    */
   override fun toJson(writer: JsonWriter, value: AdvertDetails?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Null properties are written as JSON null. Moshi's JsonWriter drops such a name/null pair
      // unless serializeNulls is enabled on the writer, so output can lack keys whose values are
      // null.
      writer.beginObject()
      writer.name("id")
      integerAdapter.toJson(writer, value.id)
      writer.name("user_id")
      integerAdapter.toJson(writer, value.userId)
      writer.name("is_wazayef")
      integerAdapter.toJson(writer, value.isWazayef)
      writer.name("base_price")
      floatAdapter.toJson(writer, value.basePrice)
      writer.name("vat")
      integerAdapter.toJson(writer, value.vat)
      writer.name("total_price")
      integerAdapter.toJson(writer, value.totalPrice)
      writer.name("can_chat")
      booleanAdapter.toJson(writer, value.canChat)
      writer.name("display_name")
      stringAdapter.toJson(writer, value.displayName)
      writer.name("images_count")
      integerAdapter.toJson(writer, value.imagesCount)
      writer.name("user_profile_image")
      stringAdapter.toJson(writer, value.userProfileImage)
      writer.name("category_id")
      integerAdapter.toJson(writer, value.categoryId)
      writer.name("category_name")
      stringAdapter.toJson(writer, value.categoryName)
      writer.name("category_base_price")
      floatAdapter.toJson(writer, value.categoryBasePrice)
      writer.name("category_vat")
      integerAdapter.toJson(writer, value.categoryVat)
      writer.name("category_total_price")
      integerAdapter.toJson(writer, value.categoryTotalPrice)
      writer.name("country_id")
      integerAdapter.toJson(writer, value.countryId)
      writer.name("country_name")
      stringAdapter.toJson(writer, value.countryName)
      writer.name("city_id")
      integerAdapter.toJson(writer, value.cityId)
      writer.name("city_name")
      stringAdapter.toJson(writer, value.cityName)
      writer.name("city_name_en")
      stringAdapter.toJson(writer, value.cityNameEn)
      writer.name("area_id")
      integerAdapter.toJson(writer, value.areaId)
      writer.name("area_name")
      stringAdapter.toJson(writer, value.areaName)
      writer.name("area_name_en")
      stringAdapter.toJson(writer, value.areaNameEn)
      writer.name("ads_title")
      stringAdapter.toJson(writer, value.adsTitle)
      writer.name("ads_short_description")
      stringAdapter.toJson(writer, value.adsShortDescription)
      writer.name("ads_content")
      stringAdapter.toJson(writer, value.adsContent)
      writer.name("ads_content_org")
      stringAdapter.toJson(writer, value.adsContentOrg)
      writer.name("ads_meta_title")
      stringAdapter.toJson(writer, value.adsMetaTitle)
      writer.name("ads_meta_description")
      stringAdapter.toJson(writer, value.adsMetaDescription)
      writer.name("ads_meta_keyword")
      stringAdapter.toJson(writer, value.adsMetaKeyword)
      writer.name("alsoug_verified")
      integerAdapter.toJson(writer, value.alsougVerified)
      writer.name("ads_price")
      stringAdapter.toJson(writer, value.adsPrice)
      writer.name("currency")
      integerAdapter.toJson(writer, value.currency)
      writer.name("currency_string")
      stringAdapter.toJson(writer, value.currencyString)
      writer.name("price_orig")
      stringAdapter.toJson(writer, value.priceOrig)
      writer.name("ads_min_price")
      stringAdapter.toJson(writer, value.adsMinPrice)
      writer.name("ads_max_price")
      stringAdapter.toJson(writer, value.adsMaxPrice)
      writer.name("ads_max_price_orig")
      stringAdapter.toJson(writer, value.adsMaxPriceOrig)
      writer.name("ads_valid_from")
      stringAdapter.toJson(writer, value.adsValidFrom)
      writer.name("ads_valid_to")
      stringAdapter.toJson(writer, value.adsValidTo)
      writer.name("ads_status")
      integerAdapter.toJson(writer, value.adsStatus)
      writer.name("ads_sold")
      integerAdapter.toJson(writer, value.adsSold)
      writer.name("apply_method")
      integerAdapter.toJson(writer, value.applyMethod)
      writer.name("ads_promoted")
      integerAdapter.toJson(writer, value.adsPromoted)
      writer.name("ads_banned")
      integerAdapter.toJson(writer, value.adsBanned)
      writer.name("ads_banned_message")
      stringAdapter.toJson(writer, value.adsBannedMessage)
      writer.name("ads_featured")
      integerAdapter.toJson(writer, value.adsFeatured)
      writer.name("ads_views")
      integerAdapter.toJson(writer, value.adsViews)
      writer.name("ads_contact_email")
      stringAdapter.toJson(writer, value.adsContactEmail)
      writer.name("is_shortList")
      booleanAdapter.toJson(writer, value.isShortList)
      writer.name("name_of_announcer")
      stringAdapter.toJson(writer, value.nameOfAnnouncer)
      writer.name("ads_whatsapp_number")
      stringAdapter.toJson(writer, value.adsWhatsappNumber)
      writer.name("ads_contact_number")
      stringAdapter.toJson(writer, value.adsContactNumber)
      // The key is capitalised, unlike the other keys, and is written exactly as fromJson expects
      // to read it.
      writer.name("CategoryType")
      integerAdapter.toJson(writer, value.categoryType)
      writer.name("special_client")
      booleanAdapter.toJson(writer, value.specialClient)
      writer.name("created_at")
      stringAdapter.toJson(writer, value.createdAt)
      writer.name("updated_at")
      stringAdapter.toJson(writer, value.updatedAt)
      writer.name("deleted_by")
      stringAdapter.toJson(writer, value.deletedBy)
      writer.name("lng")
      stringAdapter.toJson(writer, value.lng)
      writer.name("lat")
      stringAdapter.toJson(writer, value.lat)
      writer.name("delivery")
      booleanAdapter.toJson(writer, value.delivery)
      writer.name("cash")
      booleanAdapter.toJson(writer, value.cash)
      // A null list is written as null, not as an empty array. An empty list is written as [].
      writer.name("images")
      imagesAdapter.toJson(writer, value.images)
      writer.name("rate")
      integerAdapter.toJson(writer, value.rate)
      writer.name("link")
      stringAdapter.toJson(writer, value.link)
      writer.name("comments_count")
      integerAdapter.toJson(writer, value.commentsCount)
      writer.endObject()
   }
}
