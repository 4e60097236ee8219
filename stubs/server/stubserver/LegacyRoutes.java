package stubserver;

import static stubserver.State.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Handler;
import stubserver.StubServer.HttpError;
import stubserver.StubServer.Request;

/**
 * The stand-in back end's answers to the older screens (see StubServer): posting and editing an
 * advert with its images, the jobs, cars, real-estate and ladies' home pages, applying to a job
 * without an account, the CV sections as forms, an applicant's CV as a PDF, the public lookup
 * lists, ratings and comment reports. Where AppRoutes already answers a path the older screens call, its answer is kept and
 * the keys the older models read are added. Everything is worked out from the shared State.
 *
 * <p>Reference tables added here: degrees, sectors, job_types, job_levels, job_roles, languages
 * (id, title); a sub-category's custom_fields (id, name, display_name, type, options,
 * required, ...).
 */
public final class LegacyRoutes implements StubServer.RouteGroup {

    private StubServer server;
    private State state;

    @Override
    public void register(StubServer server) {
        this.server = server;
        state = server.state;
        seed();
        // posting and editing an advert
        server.route("POST", "adverts/add-ad-v2", this::addAdvert);
        server.route("POST", "adverts/upload-ad-image", this::uploadImage);
        server.route("GET", "check-phone", this::checkPhone);
        server.route("GET", "profile/ads/{id}/edit", this::editAdvert);
        server.route("POST", "profile/ads/{id}/update", this::updateAdvert);
        server.route("GET", "profile/ads/{id}/delete/{imageId}", r -> {
            Map<String, Object> advert = ownAdvert(r);
            images(advert).removeIf(image -> State.same(image.get("id"), r.param("imageId")));
            return map("status", ok("The image was deleted"));
        });
        server.route("GET", "custom-field-by-id/{id}", this::customField);
        // home pages of the sections
        server.route("GET", "mobile-cars-home", r -> sectionHome(r, "cars"));
        server.route("GET", "mobile-realestate-home", r -> sectionHome(r, "real-estate"));
        server.route("GET", "mobile-jobs-home", r -> sectionHome(r, "jobs"));
        server.route("GET", "mobile-lady-home", r -> sectionHome(r, "ladies"));
        // jobs without an account, CV sections as forms
        for (String[] lookup : new String[][]{{"public-edu-levels", "degrees"}, {"public-job-levels", "job_levels"},
                {"public-job-roles", "job_roles"}, {"public-languages", "languages"}}) {
            server.route("GET", lookup[0], r -> map("status", ok("List"), "data", state.table(lookup[1])));
        }
        server.route("POST", "adverts/update-cv-apply-job", this::applyWithoutAccount);
        server.route("POST", "profile/add-cv", r -> saveCvSection(r, false));
        Handler editCv = server.handler("POST", "profile/edit-cv");
        server.route("POST", "profile/edit-cv", r -> r.param("section") == null ? editCv.handle(r) : saveCvSection(r, true));
        server.route("POST", "profile/remove-section-cv/{id}", r -> {
            List<Map<String, Object>> items = section(cv(r.requireUser()), r.param("section"));
            if (!items.removeIf(item -> State.same(item.get("id"), r.param("id")))) throw new HttpError(404, "No such item");
            return map("status", map("status", true, "code", 200, "message", "Removed from your CV"));
        });
        server.route("GET", "profile/delete-cv-attach", r -> {
            cv(r.requireUser()).remove("attachFile");
            return map("status", map("status", true, "code", 200, "message", "The attached CV was deleted"));
        });
        Handler viewCv = server.handler("GET", "profile/view-cv");
        server.route("GET", "profile/view-cv", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) viewCv.handle(r);
            answer.put("degree", state.table("degrees"));
            answer.put("sector", state.table("sectors"));
            answer.put("jobType", state.table("job_types"));
            answer.put("multiLangs", state.table("languages"));
            answer.put("multiLangsAll", state.table("languages"));
            answer.put("job_roles", state.table("job_roles"));
            for (Map<String, Object> language : list(answer.get("languages"))) {
                Map<String, Object> known = state.find("languages", language.get("language_id"));
                language.put("language_title", known == null ? null : known.get("title"));
            }
            return answer;
        });
        // comments, ratings
        server.route("POST", "adverts/reportComment", r -> {
            Map<String, Object> user = r.requireUser();
            if (state.find("comments", r.param("comment_id")) == null) throw new HttpError(404, "No such comment");
            state.insert("reports", map("type", "comment", "target_id", r.param("comment_id"), "user_id", user.get("id"), "created_at", State.now()));
            return map("status", ok("Your report was sent"));
        });
        Handler comments = server.handler("GET", "adverts/get-my-ads-comments");
        server.route("GET", "adverts/get-my-ads-comments", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) comments.handle(r);
            Map<?, ?> data = (Map<?, ?>) answer.get("data");
            List<Object> today = new ArrayList<>(), older = new ArrayList<>();
            for (Map<String, Object> comment : list(data.get("comments"))) {
                (String.valueOf(comment.get("created_at")).startsWith(State.now().substring(0, 10)) ? today : older).add(comment);
            }
            answer.put("data", map("comments", data.get("comments"), "pagination", data.get("pagination"), "today", today,
                    "older", map("data", older, "pagination", data.get("pagination"))));
            return answer;
        });
        // a chat's messages by chat and advert
        Handler history = server.handler("GET", "chat-web-hooks/chat-history/{id}"), info = server.handler("GET", "chat-web-hooks/chat-info/{id}");
        server.route("GET", "chat-web-hooks/chat-history/{id}/{advert}", r -> {
            Map<?, ?> chat = (Map<?, ?>) info.handle(r), advert = (Map<?, ?>) chat.get("advert"), people = (Map<?, ?>) chat.get("chat_info");
            List<Object> messages = new ArrayList<>();
            for (Map<String, Object> m : list(((Map<?, ?>) history.handle(r)).get("messages"))) {
                messages.add(map("chat_id", String.valueOf(m.get("chat_id")), "advert_id", String.valueOf(m.get("advert_id")),
                        "from_id", m.get("from_id"), "to_id", m.get("to_id"), "message", m.get("message"),
                        "time", m.get("formatted_day") + " " + m.get("formatted_time")));
            }
            return map("status", ok("Messages"), "data", messages, "pagination", map("count", messages.size(), "total_count", messages.size()),
                    "info", map("advert_title", advert.get("title"), "advert_price", advert.get("price"), "advert_url", advert.get("url"),
                            "advert_active", advert.get("is_active"), "advert_owner_rating", advert.get("owner_rating"),
                            "from_user_id", String.valueOf(people.get("from_user_id")), "to_user_id", String.valueOf(people.get("to_user_id")),
                            "from_username", people.get("from_username"), "to_username", people.get("to_username"),
                            "from_img", people.get("from_img"), "to_img", people.get("to_img")));
        });
        // an applicant's CV as a one-page PDF
        server.route("GET", "profile/generated-pdf/{id}", r -> {
            Map<String, Object> user = state.find("users", r.param("id"));
            if (user == null) throw new HttpError(404, "No such user");
            return cvPdf(user.get("display_name") + "", cv(user));
        });
        // the advertiser page reads the advertiser's id as userId
        Handler listing = server.handler("GET", "adverts/**");
        server.route("GET", "adverts/**", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) listing.handle(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> details = (Map<String, Object>) answer.get("advertiser_details");
            if (details != null) details.put("userId", details.get("user_id"));
            // and fetches the next page from the pagination's "next" as it stands, a full address
            @SuppressWarnings("unchecked")
            Map<String, Object> pagination = (Map<String, Object>) answer.get("pagination");
            if (details != null && pagination.get("next") != null) {
                pagination.put("next", server.baseUrl() + r.path + "?advertiser_id=" + r.param("advertiser_id") + "&page=" + pagination.get("next"));
            }
            return answer;
        });
        // the older chat screen sends to the other user about an advert, without the chat's id
        Handler send = server.handler("POST", "chat-web-hooks/send-message");
        server.route("POST", "chat-web-hooks/send-message", r -> {
            if (r.param("chat_id") == null) {
                for (Map<String, Object> chat : state.where("chats", "advert_id", r.param("advert_id"))) {
                    if (State.same(chat.get("from_id"), r.param("to_id")) || State.same(chat.get("to_id"), r.param("to_id"))) {
                        r.body.put("chat_id", String.valueOf(chat.get("id")));
                    }
                }
            }
            return send.handle(r);
        });
        // jobs I applied to and jobs I posted: the older rows read the city as an object
        for (String path : new String[]{"get-submitted-jobs/{id}", "profile/myOfferedJobs"}) {
            Handler jobs = server.handler("GET", path);
            server.route("GET", path, r -> {
                @SuppressWarnings("unchecked")
                Map<String, Object> answer = (Map<String, Object>) jobs.handle(r);
                Object data = answer.get("data");
                for (Map<String, Object> job : list(data instanceof Map ? ((Map<?, ?>) data).get("myOfferedJobs") : data)) {
                    job.put("cities", cityOf(job.get("city_id")));
                    if (!(data instanceof Map)) continue;
                    List<Map<String, Object>> applications = state.where("job_applications", "ads_id", job.get("id"));
                    List<Map<String, Object>> applicants = list(job.get("applicants"));
                    for (int i = 0; i < applicants.size(); i++) applicants.get(i).put("id", applications.get(i).get("applicant_id"));
                    job.put("categories", categoryOf(job.get("category_id")));
                    // an ad runs 30 days from its posting
                    job.putIfAbsent("ads_valid_to", java.time.LocalDateTime.parse(String.valueOf(job.get("created_at")).replace(' ', 'T'))
                            .plusDays(30).toString().replace('T', ' '));
                }
                return answer;
            });
        }
        // the ads a package can feature, each with its first picture as the older rows read it
        Handler packageAds = server.handler("GET", "wallet/package-ads/{id}");
        server.route("GET", "wallet/package-ads/{id}", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) packageAds.handle(r);
            for (Map<String, Object> ad : list(answer.get("ads"))) {
                List<Map<String, Object>> pictures = list(ad.get("images"));
                ad.put("imageURI", pictures.isEmpty() ? "" : String.valueOf(pictures.get(0).get("path")));
                ad.put("categories", categoryOf(ad.get("category_id")));
            }
            return answer;
        });
        // my packages: a package is bought for a whole category, so its sub-category name is empty
        Handler packages = server.handler("GET", "wallet/user-packages");
        server.route("GET", "wallet/user-packages", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) packages.handle(r);
            Object data = answer.get("data");
            for (Map<String, Object> p : list(data instanceof Map ? ((Map<?, ?>) data).get("data") : data)) p.putIfAbsent("sub_category_name", "");
            return answer;
        });
        // favourites as the older list reads them, key by key
        Handler favourites = server.handler("GET", "profile/shortList");
        server.route("GET", "profile/shortList", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) favourites.handle(r);
            for (Map<String, Object> ad : list(((Map<?, ?>) answer.get("data")).get("data"))) {
                Map<String, Object> owner = state.find("users", ad.get("user_id"));
                List<Map<String, Object>> pictures = list(ad.get("images"));
                String content = String.valueOf(ad.get("ads_content"));
                ad.put("user_display_name", ad.get("display_name"));
                ad.put("ads_short_description", content.length() > 100 ? content.substring(0, 100) : content);
                ad.putIfAbsent("ads_contact_email", owner == null || owner.get("email") == null ? "" : owner.get("email"));
                ad.putIfAbsent("ads_contact_number", owner == null ? "" : owner.get("phone_number"));
                ad.put("ads_uri", "advertDetails/" + ad.get("id"));
                ad.put("ads_full_uri", "advertDetails/" + ad.get("id"));
                ad.put("imageURI", pictures.isEmpty() ? "" : pictures.get(0).get("path"));
                ad.put("comment_count", ad.get("comments_count"));
                ad.put("special_client", Boolean.TRUE.equals(ad.get("special_client_v2")));
            }
            return answer;
        });
        // the phone code: the older screens count a reply as done when its code is 200
        Handler verify = server.handler("POST", "phoneVerifications");
        server.route("POST", "phoneVerifications", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) verify.handle(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) answer.get("data");
            if (AppRoutes.num(data.get("status")) == 1) data.put("code", 200);
            return answer;
        });
        // my adverts as the older list reads them: the category's type beside each row
        Handler myAds = server.handler("GET", "profile/myAds");
        server.route("GET", "profile/myAds", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) myAds.handle(r);
            for (Map<String, Object> row : list(answer.get("data"))) {
                Map<String, Object> sub = category(row.get("sub_category_id"));
                row.put("category_type", String.valueOf(sub == null ? 1 : sub.get("category_type")));
            }
            return answer;
        });
        Handler addRate = server.handler("POST", "add-rate");
        server.route("POST", "rate-seller", addRate);
    }

    // ---- posting and editing an advert

    /** Adds an advert of the signed-in user, or of the account that the contact number belongs to. */
    private Object addAdvert(Request r) {
        for (String required : new String[]{"ads_title", "ads_content", "city_id", "category_id", "ads_contact_number"}) {
            if (r.param(required) == null || r.param(required).trim().isEmpty()) {
                return map("status", map("status", "0", "code", 422, "message", "The " + required + " field is required"));
            }
        }
        Map<String, Object> sub = category(r.param("category_id"));
        if (sub == null) return map("status", map("status", "0", "code", 422, "message", "No such category"));
        Map<String, Object> user = r.user();
        if (user == null) user = accountFor(r.param("ads_contact_number"), r.param("full_name"), r.param("email"));
        Map<String, Object> advert = map("user_id", user.get("id"), "created_at", State.now(), "ads_status", 1, "ads_sold", 0,
                "ads_featured", 0, "ads_views", 0, "images", new ArrayList<>(), "custom_fields", new LinkedHashMap<>());
        fill(advert, r, sub);
        state.insert("adverts", advert);
        return map("status", map("status", "1", "code", 200, "link", "advertDetails/" + advert.get("id"),
                "message", map("advertID", String.valueOf(advert.get("id")), "userID", String.valueOf(user.get("id")))));
    }

    /** The advert's fields from the form; fields that are none of the advert's own are custom fields. */
    private void fill(Map<String, Object> advert, Request r, Map<String, Object> sub) {
        advert.put("category_id", sub.get("parent"));
        advert.put("sub_category_id", sub.get("id"));
        for (Map.Entry<String, Object> field : r.body.entrySet()) {
            String key = field.getKey();
            if (key.equals("category_id") || key.equals("_method") || key.contains("image") || key.startsWith("postImages")) continue;
            if (key.startsWith("ads_") || key.equals("city_id") || key.equals("area_id") || key.equals("currency")
                    || key.equals("full_name") || key.equals("email") || key.equals("apply_method") || key.equals("name_of_announcer")) {
                advert.put(key, AppRoutes.num(field.getValue()) != 0 && (key.endsWith("_id")) ? AppRoutes.num(field.getValue()) : field.getValue());
            } else {
                ((Map<String, Object>) advert.get("custom_fields")).put(key, field.getValue());
            }
        }
    }

    /** The account of a contact number, made when the number has none. */
    private Map<String, Object> accountFor(String phone, String name, String email) {
        for (Map<String, Object> u : state.table("users")) {
            if (phone.equals(u.get("phone_number")) || phone.equals(u.get("login_number"))) return u;
        }
        String fullName = name == null ? "" : name.trim();
        return state.insert("users", map("login_number", phone, "phone_number", phone, "email", email, "display_name", fullName,
                "first_name", fullName, "last_name", "", "verified", false, "created_at", State.now()));
    }

    private Object uploadImage(Request r) {
        Map<String, Object> advert = state.find("adverts", r.param("advert_id"));
        if (advert == null) throw new HttpError(404, "No such advert");
        if (r.param("image") == null) return map("status", map("status", "0", "code", 422, "message", "No image was sent"));
        List<Map<String, Object>> images = images(advert);
        boolean featured = "true".equals(r.param("image_feature"));
        if (featured) images.forEach(image -> image.put("image_feature", false));
        images.add(map("id", nextImageId(), "path", "uploads/adverts/" + advert.get("id") + "/" + r.param("image"), "image_feature", featured));
        return map("status", ok("The image was uploaded"));
    }

    /** check-phone?phone=: free numbers pass, a number with an account must log in first. */
    private Object checkPhone(Request r) {
        String phone = r.param("phone");
        for (Map<String, Object> u : state.table("users")) {
            if (phone != null && (phone.equals(u.get("phone_number")) || phone.equals(u.get("login_number")))) {
                throw new HttpError(409, "This number has an account, log in to post with it");
            }
        }
        return map("status", ok("The number is free"));
    }

    private Object editAdvert(Request r) {
        Map<String, Object> advert = ownAdvert(r);
        Map<String, Object> sub = category(advert.get("sub_category_id"));
        Map<String, Object> data = new LinkedHashMap<>(advert);
        data.remove("custom_fields");
        data.put("category_id", advert.get("sub_category_id"));
        data.put("category_name", sub == null ? null : sub.get("category_name"));
        data.put("category_type", sub == null ? 1 : sub.get("category_type"));
        data.put("ads_price", String.valueOf(advert.get("ads_price")));
        for (Map<String, Object> city : state.table("cities")) {
            if (!State.same(city.get("city_id"), advert.get("city_id"))) continue;
            data.put("city_name", city.get("city_name"));
            for (Map<String, Object> area : list(city.get("areas"))) {
                if (State.same(area.get("id"), advert.get("area_id"))) data.put("area_name", area.get("name"));
            }
        }
        Map<String, Object> owner = state.find("users", advert.get("user_id"));
        data.put("name_of_announcer", advert.get("full_name") != null ? advert.get("full_name") : owner == null ? null : owner.get("display_name"));
        List<Object> fields = new ArrayList<>();
        Map<?, ?> values = (Map<?, ?>) advert.get("custom_fields");
        for (Map<String, Object> field : list(sub == null ? null : sub.get("custom_fields"))) {
            fields.add(map("id", field.get("id"), "displayName", field.get("display_name"), "field_name", field.get("name"),
                    "value", values.get(field.get("name")), "field_options", field.get("options"), "field_required", field.get("required"),
                    "field_searchable", field.get("searchable"), "field_type", field.get("type")));
        }
        return map("data", data, "status", map("code", 200, "status", 1), "customFields", fields);
    }

    /** Saves the edited form; "postImages[]" files are added, old_image_feature[id] and new_image_feature[i] mark the featured one. */
    private Object updateAdvert(Request r) {
        Map<String, Object> advert = ownAdvert(r);
        if (r.param("ads_title") != null && r.param("ads_title").trim().isEmpty()) {
            return map("status", map("status", 0, "code", 422, "message", "The ads_title field is required"));
        }
        Map<String, Object> sub = category(r.param("category_id") == null ? advert.get("sub_category_id") : r.param("category_id"));
        fill(advert, r, sub == null ? category(advert.get("sub_category_id")) : sub);
        List<Map<String, Object>> images = images(advert);
        for (Map.Entry<String, Object> field : r.body.entrySet()) {
            if (field.getKey().startsWith("postImages")) {
                images.add(map("id", nextImageId(), "path", "uploads/adverts/" + advert.get("id") + "/" + field.getValue(), "image_feature", false));
            }
        }
        for (Map<String, Object> image : images) {
            String flag = r.param("old_image_feature[" + image.get("id") + "]");
            if (flag != null) image.put("image_feature", "true".equals(flag));
        }
        return map("status", ok("Your advert was saved"));
    }

    /** A custom field of the catalogue with its options, as a job-role style field. */
    private Object customField(Request r) {
        for (Map<String, Object> c : state.table("categories")) {
            for (Map<String, Object> sub : list(c.get("childs"))) {
                for (Map<String, Object> field : list(sub.get("custom_fields"))) {
                    if (!State.same(field.get("id"), r.param("id"))) continue;
                    List<Object> options = new ArrayList<>();
                    for (String option : String.valueOf(field.get("options")).split("\\|")) options.add(map("name", option, "name_en", option));
                    return map("data", map("id", field.get("id"), "name", field.get("name"), "name_en", field.get("name_en"),
                            "displayName", field.get("display_name"), "displayNameEn", field.get("display_name_en"), "options", options),
                            "status", map("status", 1, "code", 200));
                }
            }
        }
        throw new HttpError(404, "No such custom field");
    }

    // ---- section home pages

    /** A section's sub-categories with their newest adverts, its featured adverts and its first custom field's options. */
    private Object sectionHome(Request r, String slug) throws Exception {
        Handler listing = server.handler("GET", "adverts/**");
        List<Object> subCategories = new ArrayList<>();
        List<Object> featured = new ArrayList<>();
        Map<String, Object> section = null;
        for (Map<String, Object> c : state.table("categories")) {
            if (!slug.equals(c.get("category_slug"))) continue;
            section = c;
            for (Map<String, Object> sub : list(c.get("childs"))) {
                Object ads = ((Map<?, ?>) listingOf(r, listing, c.get("category_slug") + "/" + sub.get("category_slug"))).get("ads");
                subCategories.add(map("id", sub.get("id"), "name", sub.get("category_name"), "name_en", sub.get("category_name_en"),
                        "slug", sub.get("category_slug"), "url", server.baseUrl() + "ar/adverts/" + COUNTRY + "/" + c.get("category_slug") + "/" + sub.get("category_slug"),
                        "image_url", sub.get("image_path"), "ads", ads, "ads_count", list(ads).size()));
            }
            for (Object ad : list(((Map<?, ?>) listingOf(r, listing, String.valueOf(c.get("category_slug")))).get("ads"))) {
                if (AppRoutes.num(((Map<?, ?>) ad).get("ads_featured")) == 1) featured.add(ad);
            }
        }
        if (section == null) section = map("id", 0, "category_slug", slug, "childs", new ArrayList<>());
        List<Object> options = new ArrayList<>();
        Map<String, Object> field = null;
        for (Map<String, Object> sub : list(section.get("childs"))) {
            if (field == null && !list(sub.get("custom_fields")).isEmpty()) field = list(sub.get("custom_fields")).get(0);
        }
        if (field != null) {
            for (String option : String.valueOf(field.get("options")).split("\\|")) options.add(map("name", option, "name_en", option, "icon", null));
        }
        Map<String, Object> brands = map("id", field == null ? 0 : field.get("id"), "name", field == null ? null : field.get("name"),
                "display_name", field == null ? null : field.get("display_name"), "options", options);
        Map<String, Object> featuredAds = map("category_id", section.get("id"), "category_name", section.get("category_name"),
                "category_name_en", section.get("category_name_en"), "category_slug", section.get("category_slug"), "ads", featured);
        return map("status", ok("Home"), "brands", brands, "custom_fields", List.of(brands), "featured_ads", featuredAds,
                "featuredAds", featuredAds, "sub_categories", subCategories, "subCategories", subCategories, "blogs", List.of(),
                "top_text", section.get("category_name"), "citiesTotals", citiesTotals(section));
    }

    private Object listingOf(Request r, Handler listing, String path) throws Exception {
        Map<String, String> params = new LinkedHashMap<>(r.pathParams);
        r.pathParams.put("**", COUNTRY + "/" + path);
        try {
            return listing.handle(r);
        } finally {
            r.pathParams.clear();
            r.pathParams.putAll(params);
        }
    }

    private List<Object> citiesTotals(Map<String, Object> section) {
        List<Object> totals = new ArrayList<>();
        for (Map<String, Object> city : state.table("cities")) {
            int count = 0;
            for (Map<String, Object> a : state.table("adverts")) {
                if (State.same(a.get("category_id"), section.get("id")) && State.same(a.get("city_id"), city.get("city_id"))) count++;
            }
            totals.add(map("id", city.get("city_id"), "name", city.get("city_name"), "name_en", city.get("city_name_en"),
                    "slug", city.get("city_slug"), "units_count", String.valueOf(count)));
        }
        return totals;
    }

    // ---- jobs without an account, CV sections

    /** Applies to a job with a short CV; the phone-less applicant gets an account under the given name. */
    private Object applyWithoutAccount(Request r) {
        String name = r.param("sections[personal_details][0][display_name]");
        if (name == null || name.trim().isEmpty()) return map("status", map("status", 0, "code", 422, "message", "Your name is required"));
        Map<String, Object> advert = state.find("adverts", r.param("job_id"));
        if (advert == null) throw new HttpError(404, "No such job");
        Map<String, Object> user = r.user();
        if (user == null) {
            user = state.insert("users", map("display_name", name.trim(), "first_name", name.trim().split(" ")[0], "last_name", "",
                    "login_number", "cv-" + (state.table("users").size() + 1), "verified", false, "created_at", State.now()));
        }
        Map<String, Object> cv = cv(user);
        Map<String, Object> personal = map("user_id", user.get("id"));
        for (String key : new String[]{"display_name", "career_level_id", "city_id", "area_id", "education_level_id", "job_role",
                "military_service", "driving_license"}) {
            personal.put(key, r.param("sections[personal_details][0][" + key + "]"));
        }
        cv.put("personal_details", personal);
        if (r.param("sections[work_experience][0][job_title]") != null) {
            Map<String, Object> work = map("user_id", user.get("id"));
            for (String key : new String[]{"job_title", "company_name", "from_date", "to_date"}) {
                work.put(key, r.param("sections[work_experience][0][" + key + "]"));
            }
            addItem(section(cv, "work_experience"), work);
        }
        for (int i = 0; r.param("sections[languages][" + i + "][language_id]") != null; i++) {
            addItem(section(cv, "languages"), map("user_id", user.get("id"), "language_id", AppRoutes.num(r.param("sections[languages][" + i + "][language_id]"))));
        }
        state.insert("job_applications", map("ads_id", advert.get("id"), "applicant_id", user.get("id"), "created_at", State.now()));
        return map("status", map("status", 1, "code", 200, "message", "Your application was sent", "auth_token", state.newToken(user),
                "userId", user.get("id"), "first_name", user.get("first_name"), "last_name", user.get("last_name"),
                "login_number", user.get("login_number"), "verified", user.get("verified")));
    }

    /** A CV section sent as a form: personal_details replaces, the other sections add or (with id) change an item. */
    private Object saveCvSection(Request r, boolean edit) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> cv = cv(user);
        String section = r.param("section");
        Map<String, Object> item = map("user_id", user.get("id"));
        for (Map.Entry<String, Object> field : r.body.entrySet()) {
            if (!field.getKey().equals("section")) item.put(field.getKey(), field.getValue());
        }
        switch (String.valueOf(section)) {
            case "personal_details":
                cv.put("personal_details", item);
                break;
            case "attach_files":
                cv.put("attachFile", map("name", item.get("attach_file"), "link", "uploads/cv/" + item.get("attach_file")));
                break;
            case "languages":
            case "education_backgrounds":
            case "work_experience":
                List<Map<String, Object>> items = section(cv, section);
                if (edit && item.get("id") != null) {
                    Map<String, Object> old = null;
                    for (Map<String, Object> each : items) if (State.same(each.get("id"), item.get("id"))) old = each;
                    if (old == null) throw new HttpError(404, "No such item");
                    item.put("id", AppRoutes.num(item.get("id")));
                    old.putAll(item);
                } else {
                    addItem(items, item);
                }
                break;
            default:
                throw new HttpError(422, "Unknown section " + section);
        }
        return map("status", map("status", true, "code", 200, "message", "Your CV was saved"));
    }

    /** Adds a CV item under the next id of its list, with the titles of its lookups. */
    private void addItem(List<Map<String, Object>> items, Map<String, Object> item) {
        int id = 0;
        for (Map<String, Object> each : items) id = Math.max(id, AppRoutes.num(each.get("id")));
        item.put("id", id + 1);
        for (String[] lookup : new String[][]{{"degree_id", "degrees", "degree_title"}, {"job_type_id", "job_types", "job_type_title"},
                {"sector_id", "sectors", "sector_title"}, {"language_id", "languages", "language_title"}}) {
            Map<String, Object> known = item.get(lookup[0]) == null ? null : state.find(lookup[1], item.get(lookup[0]));
            if (known != null) item.put(lookup[2], known.get("title"));
        }
        items.add(item);
    }

    /** The user's CV row, shared with AppRoutes (education, work and languages lists). */
    private Map<String, Object> cv(Map<String, Object> user) {
        List<Map<String, Object>> rows = state.where("cvs", "user_id", user.get("id"));
        return rows.isEmpty() ? state.insert("cvs", map("user_id", user.get("id"), "education", new ArrayList<>(), "work", new ArrayList<>(),
                "languages", new ArrayList<>(), "cv_percentage", 0)) : rows.get(0);
    }

    /** A PDF page listing the CV's name, work and education lines. */
    private static byte[] cvPdf(String name, Map<String, Object> cv) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 18 TL");
        List<String> lines = new ArrayList<>(List.of("CV: " + name));
        for (Map<String, Object> job : list(cv.get("work"))) lines.add(job.get("job_title") + ", " + job.get("company_name"));
        for (Map<String, Object> school : list(cv.get("education"))) lines.add(school.get("field_of_study") + ", " + school.get("uni_school"));
        for (String line : lines) text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static List<Map<String, Object>> section(Map<String, Object> cv, String section) {
        String key = "education_backgrounds".equals(section) ? "education" : "work_experience".equals(section) ? "work" : "languages";
        if (!(cv.get(key) instanceof List)) cv.put(key, new ArrayList<>());
        return list(cv.get(key));
    }

    // ---- lookups

    private static final String COUNTRY = "\u0627\u0644\u0633\u0648\u062f\u0627\u0646";

    private Map<String, Object> ownAdvert(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> advert = state.find("adverts", r.param("id"));
        if (advert == null) throw new HttpError(404, "No such advert");
        if (!State.same(advert.get("user_id"), user.get("id"))) throw new HttpError(403, "This is not your advert");
        return advert;
    }

    private Map<String, Object> category(Object id) {
        for (Map<String, Object> c : state.table("categories")) {
            for (Map<String, Object> child : list(c.get("childs"))) if (State.same(child.get("id"), id)) return child;
        }
        return null;
    }

    /** A city row without its areas, as the older rows nest it. */
    private Map<String, Object> cityOf(Object id) {
        for (Map<String, Object> city : state.table("cities")) {
            if (!State.same(city.get("city_id"), id)) continue;
            Map<String, Object> row = new LinkedHashMap<>(city);
            row.remove("areas");
            return row;
        }
        return null;
    }

    private Map<String, Object> categoryOf(Object id) {
        for (Map<String, Object> category : state.table("categories")) {
            if (!State.same(category.get("id"), id)) continue;
            Map<String, Object> row = new LinkedHashMap<>(category);
            row.remove("childs");
            return row;
        }
        return null;
    }

    private static List<Map<String, Object>> images(Map<String, Object> advert) {
        if (!(advert.get("images") instanceof List)) advert.put("images", new ArrayList<>());
        return list(advert.get("images"));
    }

    private int nextImageId() {
        int id = 0;
        for (Map<String, Object> a : state.table("adverts")) for (Map<String, Object> image : images(a)) id = Math.max(id, AppRoutes.num(image.get("id")));
        return id + 1;
    }

    private static Map<String, Object> ok(String message) {
        return map("code", 200, "status", 1, "message", message);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    // ---- reference data

    private void seed() {
        if (!state.table("degrees").isEmpty()) return;
        String[][] lookups = {{"degrees", "Diploma", "Bachelor", "Master"}, {"job_levels", "Junior", "Senior"},
                {"job_roles", "Engineer", "Accountant", "Driver"}, {"sectors", "Industry", "Trade", "Services"},
                {"job_types", "Full time", "Part time"}, {"languages", "Arabic", "English", "French"}};
        for (String[] lookup : lookups) {
            for (int i = 1; i < lookup.length; i++) state.insert(lookup[0], map("title", lookup[i]));
        }
        for (Map<String, Object> c : state.table("categories")) {
            for (Map<String, Object> sub : list(c.get("childs"))) {
                if ("sedans".equals(sub.get("category_slug"))) {
                    list(sub.get("custom_fields")).add(map("id", 101, "name", "brand-car", "name_en", "brand-car", "display_name", "Brand",
                            "display_name_en", "Brand", "type", "dropdown", "options", "Toyota|Hyundai|Kia", "required", true, "searchable", true,
                            "has_dependency", false, "dependencies", new ArrayList<>(), "hint", "Brand", "hint_en", "Brand"));
                }
                if ("engineering".equals(sub.get("category_slug"))) {
                    list(sub.get("custom_fields")).add(map("id", 50, "name", "job-role", "name_en", "job-role", "display_name", "Job role",
                            "display_name_en", "Job role", "type", "dropdown", "options", "Engineer|Technician", "required", false, "searchable", true,
                            "has_dependency", false, "dependencies", new ArrayList<>(), "hint", "Job role", "hint_en", "Job role"));
                }
            }
        }
    }
}
