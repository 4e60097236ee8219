package stubserver;

import static stubserver.State.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import stubserver.StubServer.HttpError;
import stubserver.StubServer.Request;

/**
 * Stand-in for the back end's API as the app's WebService calls it (see StubServer): accounts,
 * adverts and listings, favourites, comments, rates and reports, chats, alerts, packages and the
 * wallet, jobs and CVs, mini-sites. Every answer is worked out from the shared State.
 *
 * <p>Tables (rows keyed as the app's JSON): users (login_number, email, phone_number, password,
 * first_name, last_name, display_name, verified, sms_code, profile_image, special_client,
 * advertiser_slug, logo, bio, address), adverts (user_id, ads_title, ads_content, ads_price,
 * category_id, sub_category_id, city_id, area_id, ads_status, ads_sold, ads_featured, ads_views,
 * created_at), shortlist (user_id, advert_id), comments (advert_id, user_id, parent, comment,
 * created_at), rates (seller_id, user_id, rate, comments), reports, blocks, chats (from_id, to_id,
 * advert_id, type), messages (chat_id, from_id, to_id, message, file_name, type, created_at),
 * contacts (user_id, name, number, email), alerts, packages (catalogue: cat, title, period,
 * total_price, discount), user_packages (user_id, package_id, ads), wallet (user_id, amount, ...),
 * job_applications (ads_id, applicant_id, created_at), cvs (user_id, ...), contact_us, and the
 * reference tables categories (with childs), cities (with areas), currencies, settings.
 */
public final class AppRoutes implements StubServer.RouteGroup {

    private static final int PAGE_SIZE = 12;
    private final Random random = new Random();
    private State state;

    @Override
    public void register(StubServer server) {
        state = server.state;
        seed();
        // accounts
        server.route("POST", "login", this::login);
        server.route("GET", "callback", this::facebookLogin);
        server.route("POST", "register", this::register);
        server.route("POST", "phoneVerifications", this::verify);
        server.route("POST", "resetPassword", this::resetPassword);
        server.route("POST", "logout", r -> {
            state.dropToken(r.headers.get("authorization"));
            return map("code", 1, "status", 1, "message", "Logged out");
        });
        server.route("GET", "profile", this::profile);
        server.route("POST", "profile/update", this::updateProfile);
        // home and reference data
        server.route("GET", "mobile-home", r -> map("ads", adverts(r, a -> true, 0, PAGE_SIZE),
                "blogs", state.table("blogs"), "external_ads", state.table("banners"), "old_external_ads", state.table("banners")));
        server.route("GET", "offline-data", r -> map("status", ok("Offline data"), "data",
                map("categories", state.table("categories"), "cities", state.table("cities"),
                        "currencies", state.table("currencies"))));
        server.route("GET", "dollar_rate", r -> map("data", state.find("settings", 1),
                "status", map("status", true, "code", 1)));
        server.route("GET", "get-active-cmw-clients", r -> map("status", ok("Clients"), "data",
                each(state.where("users", "special_client", true), this::specialClient)));
        server.route("GET", "search-auto-complete", this::searchAutoComplete);
        // listings
        server.route("GET", "adverts/**", this::listing);
        server.route("GET", "ads/**", this::listing);
        server.route("GET", "filters-data/**", this::filtersData);
        server.route("GET", "profile/myAds", this::myAds);
        server.route("GET", "profile/shortList", this::favourites);
        // an advert and what is done with it
        server.route("GET", "advertDetails/{id}", this::advertDetail);
        server.route("GET", "advert/{id}", r -> {
            Map<String, Object> advert = advert(r.param("id"));
            advert.put("contacts_count", num(advert.get("contacts_count")) + 1);
            return map("status", ok("Counted"));
        });
        server.route("GET", "price/{id}", this::price);
        server.route("POST", "adverts/add-to-shortlist", this::addToShortlist);
        server.route("GET", "adverts/delete-shortlist-By-Advert-Id/{id}", r -> {
            Map<String, Object> user = r.requireUser();
            state.table("shortlist").removeIf(s -> same(s.get("user_id"), user.get("id")) && same(s.get("advert_id"), r.param("id")));
            return map("data", ok("Removed from favourites"));
        });
        server.route("GET", "advert-comment/{id}", r -> map("data",
                each(comments(r.param("id"), 0), this::comment), "status", ok("Comments")));
        server.route("POST", "adverts/doComments", this::addComment);
        server.route("GET", "delete-comment/{id}", this::deleteComment);
        server.route("POST", "add-rate", this::addRate);
        server.route("POST", "report-advert", r -> report(r, "advert", "ad_id"));
        server.route("POST", "report-user", r -> report(r, "user", "user_id"));
        server.route("POST", "block", this::block);
        server.route("POST", "init-chat", this::initChat);
        // my adverts, packages and wallet
        server.route("GET", "profile/ads/{id}/changeStatus", r -> toggleOwnAdvert(r, "ads_status", "Status changed"));
        server.route("GET", "profile/ads/{id}/changeSold", r -> toggleOwnAdvert(r, "ads_sold", "Marked as sold"));
        server.route("GET", "wallet/user-packages", this::myPackages);
        server.route("GET", "suitable-packages/{id}", r -> map("data",
                each(state.where("packages", "cat", r.param("id")), p -> suitablePackage(p, r))));
        server.route("GET", "wallet/package-ads/{id}", this::packageAdverts);
        server.route("POST", "wallet/make-it-featured", this::makeFeatured);
        server.route("GET", "wallet/my-history", this::walletHistory);
        // alerts
        server.route("GET", "my-alerts", r -> map("data", each(own(r, "alerts"), this::alert),
                "statistics", statistics(r.requireUser()), "status", ok("Alerts")));
        server.route("POST", "add-alert", this::addAlert);
        server.route("GET", "change-alert-status/{id}", r -> {
            Map<String, Object> alert = ownRow(r, "alerts");
            alert.put("status", num(alert.get("status")) == 1 ? 0 : 1);
            // The alerts screen takes this answer's code 200 (not 1) as done.
            return map("status", map("status", true, "code", 200, "message", "Alert status changed"));
        });
        server.route("GET", "delete-alert/{id}", r -> {
            state.table("alerts").remove(ownRow(r, "alerts"));
            return map("status", map("status", true, "code", 1, "message", "Alert deleted"));
        });
        // chat and contacts
        server.route("GET", "chat-web-hooks/my-chats", this::chats);
        server.route("GET", "chat-web-hooks/chat-history/{id}", this::chatHistory);
        server.route("GET", "chat-web-hooks/chat-info/{id}", this::chatInfo);
        server.route("POST", "chat-web-hooks/send-message", this::sendMessage);
        server.route("GET", "contact-list", this::contactList);
        server.route("POST", "sync-contacts", this::syncContacts);
        // jobs and CV
        server.route("GET", "profile/myOfferedJobs", this::offeredJobs);
        server.route("GET", "get-submitted-jobs/{id}", r -> {
            List<Map<String, Object>> applied = state.where("job_applications", "applicant_id", r.param("id"));
            return map("status", listed(applied, "Applied jobs", "You have not applied to a job yet"), "data",
                    each(applied, a -> advertJson(advert(a.get("ads_id")), r)));
        });
        server.route("GET", "profile/view-cv", this::viewCv);
        server.route("POST", "profile/edit-cv", this::editCv);
        // mini-site
        server.route("POST", "website-slug", this::websiteSlug);
        server.route("POST", "create-mini-page", this::createMiniPage);
        server.route("GET", "cmw-products", r -> map("data", state.table("cmw_products"), "status", ok("Products")));
        // paged lists
        server.route("GET", "reviewed", this::reviewed);
        server.route("GET", "adverts/get-my-ads-comments", this::myAdsComments);
        // other
        server.route("POST", "contact-us", r -> {
            state.insert("contact_us", map("full_name", r.param("full_name"), "email", r.param("email"),
                    "phone", r.param("phone"), "message", r.param("message"), "created_at", State.now()));
            return map("status", ok("Thank you, your message was sent"));
        });
    }

    // ---- accounts

    private Object login(Request r) {
        String login = r.param("email");
        Map<String, Object> user = null;
        for (Map<String, Object> u : state.table("users")) {
            if (login != null && (login.equals(u.get("login_number")) || login.equals(u.get("email")) || login.equals(u.get("phone_number")))) user = u;
        }
        if (user == null || !String.valueOf(user.get("password")).equals(r.param("password"))) {
            return map("status", 0, "code", 0, "message", "Wrong login number or password");
        }
        Map<String, Object> answer = map("status", 1, "code", 1, "auth_token", state.newToken(user), "user_id", user.get("id"),
                "message", "Welcome " + user.get("display_name"));
        for (String key : new String[]{"first_name", "last_name", "display_name", "login_number", "phone_number", "whatsapp_number", "verified"}) {
            answer.put(key, user.get(key));
        }
        return answer;
    }

    private Object facebookLogin(Request r) {
        String code = r.param("code");
        if (code == null || code.isEmpty()) return map("data", map("status", 0, "code", 0, "message", "Facebook sign-in was cancelled"));
        List<Map<String, Object>> found = state.where("users", "facebook_code", code);
        Map<String, Object> user = found.isEmpty() ? state.insert("users", map("facebook_code", code, "first_name", "Facebook",
                "last_name", "user", "display_name", "Facebook user", "verified", true, "login_number", "fb-" + code)) : found.get(0);
        return map("data", map("status", 1, "code", 1, "auth_token", state.newToken(user), "user_id", user.get("id"),
                "first_name", user.get("first_name"), "last_name", user.get("last_name"), "email", user.get("email"),
                "verified", user.get("verified"), "login_number", user.get("login_number"), "message", "Welcome"));
    }

    private Object register(Request r) {
        String login = r.param("login_number");
        String password = r.param("password");
        String message = login == null || login.isEmpty() ? "The login number is required"
                : password == null || password.length() < 6 ? "The password must have at least 6 characters"
                : !password.equals(r.param("password_confirmation")) ? "The passwords do not match"
                : !state.where("users", "login_number", login).isEmpty() ? "This login number is already registered" : null;
        if (message != null) return map("data", map("status", 0, "code", 0, "message", message));
        String name = r.param("full_name") == null ? "" : r.param("full_name").trim();
        Map<String, Object> user = state.insert("users", map("login_number", login, "phone_number", r.param("phone_number"),
                "password", password, "display_name", name, "first_name", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name,
                "last_name", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "", "verified", false, "sms_code", newCode(),
                "created_at", State.now()));
        return map("data", map("status", 1, "code", 1, "auth_token", state.newToken(user), "user_id", user.get("id"),
                "verified", false, "message", "Account created, enter the code sent to your phone"));
    }

    private Object verify(Request r) {
        Map<String, Object> user = r.requireUser();
        String section = String.valueOf(r.param("section"));
        switch (section) {
            case "check_code":
                if (!String.valueOf(user.get("sms_code")).equals(r.param("code"))) return map("data", fail("The code is not correct"));
                user.put("verified", true);
                if (user.get("new_phone_number") != null) user.put("phone_number", user.remove("new_phone_number"));
                return map("data", ok("Your phone number is verified"));
            case "resend_code":
                user.put("sms_code", newCode());
                return map("data", ok("A new code was sent"));
            case "check_phone":
                if (r.param("phone_number") == null || r.param("phone_number").isEmpty()) return map("data", fail("The phone number is required"));
                user.put("new_phone_number", r.param("phone_number"));
                user.put("sms_code", newCode());
                return map("data", ok("A code was sent to the new number"));
            default:
                throw new HttpError(422, "Unknown section " + section);
        }
    }

    private Object resetPassword(Request r) {
        String email = r.param("email");
        boolean known = email != null && (!state.where("users", "email", email).isEmpty() || !state.where("users", "login_number", email).isEmpty());
        return map("data", known ? ok("A link to reset your password was sent") : fail("No account has this email"));
    }

    private Object profile(Request r) {
        Map<String, Object> user = r.requireUser();
        List<Object> ratings = new ArrayList<>();
        for (Map<String, Object> rate : state.where("rates", "seller_id", user.get("id"))) ratings.add(rating(rate));
        return map("data", profileData(user), "statistics", statistics(user), "rating", ratings, "breadCrumbs", List.of(),
                "code", 1, "message", "Profile");
    }

    private Object updateProfile(Request r) {
        Map<String, Object> user = r.requireUser();
        for (String key : new String[]{"first_name", "last_name", "email", "phone_number", "whatsapp_number", "promo_code"}) {
            if (r.body.containsKey(key)) user.put(key, r.param(key));
        }
        user.put("display_name", (user.get("first_name") + " " + user.get("last_name")).trim());
        if (r.body.get("postImage") != null) user.put("profile_image", "uploads/profile/" + r.body.get("postImage"));
        return map("status", ok("Your profile was saved"));
    }

    private Object searchAutoComplete(Request r) {
        String query = String.valueOf(r.param("search")).trim().toLowerCase();
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> c : state.table("categories")) {
            List<Map<String, Object>> rows = new ArrayList<>(List.of(c));
            rows.addAll(list(c.get("childs")));
            for (Map<String, Object> row : rows) {
                if (query.isEmpty() || !(row.get("category_name") + " " + row.get("category_name_en")).toLowerCase().contains(query)) continue;
                boolean child = row != c;
                found.add(map("label", row.get("category_name"), "type", "category", "category_id", row.get("id"),
                        "category_name", row.get("category_name"), "category_slug", row.get("category_slug"),
                        "parent_category_name", child ? c.get("category_name") : null, "parent_category_slug", child ? c.get("category_slug") : null,
                        "url", "adverts/السودان/" + (child ? c.get("category_slug") + "/" : "") + row.get("category_slug")));
            }
        }
        for (Map<String, Object> a : all(a -> num(a.get("ads_status")) == 1 && String.valueOf(a.get("ads_title")).toLowerCase().contains(query))) {
            if (query.isEmpty() || found.size() >= 10) break;
            found.add(map("label", a.get("ads_title"), "type", "advert", "url", "adverts/السودان?search=" + a.get("ads_title")));
        }
        return map("data", found, "status", ok("Suggestions"));
    }

    // ---- listings

    /** adverts/COUNTRY[/slug...]?search=&advertiser_id=&price_from=&price_to=&page= (and ads/ID-or-SLUG). */
    private Object listing(Request r) {
        List<String> slugs = new ArrayList<>(List.of(r.pathParams.get("**").split("/")));
        Map<String, Object> advertiser = null;
        if (r.path.startsWith("ads/")) {
            advertiser = advertiser(slugs.isEmpty() ? null : slugs.remove(0));
        } else {
            if (!slugs.isEmpty()) slugs.remove(0);
            if (r.param("advertiser_id") != null) advertiser = advertiser(r.param("advertiser_id"));
        }
        slugs.removeIf(String::isEmpty);
        Map<String, Object> category = null, sub = null, city = null, area = null;
        for (String slug : slugs) {
            for (Map<String, Object> c : state.table("categories")) {
                if (slug.equals(c.get("category_slug"))) category = c;
                for (Map<String, Object> child : list(c.get("childs"))) if (slug.equals(child.get("category_slug"))) sub = child;
            }
            for (Map<String, Object> c : state.table("cities")) {
                if (slug.equals(c.get("city_slug"))) city = c;
                for (Map<String, Object> a : list(c.get("areas"))) if (slug.equals(a.get("slug"))) area = a;
            }
        }
        final Map<String, Object> cat = category, subCat = sub, cit = city, ar = area, owner = advertiser;
        String search = r.param("search");
        int from = r.intParam("price_from"), to = r.intParam("price_to");
        Predicate<Map<String, Object>> filter = a -> (cat == null || same(a.get("category_id"), cat.get("id")))
                && (subCat == null || same(a.get("sub_category_id"), subCat.get("id")))
                && (cit == null || same(a.get("city_id"), cit.get("city_id")))
                && (ar == null || same(a.get("area_id"), ar.get("id")))
                && (owner == null || same(a.get("user_id"), owner.get("id")))
                && (search == null || (a.get("ads_title") + " " + a.get("ads_content")).toLowerCase().contains(search.toLowerCase()))
                && (from == 0 || num(a.get("ads_price")) >= from) && (to == 0 || num(a.get("ads_price")) <= to);
        int page = Math.max(1, r.intParam("page"));
        List<Map<String, Object>> ads = adverts(r, filter, (page - 1) * PAGE_SIZE, PAGE_SIZE);
        Map<String, Object> answer = map("ads", ads, "pagination", pagination(count(filter), page),
                "rating", List.of(), "breadCamps", List.of(), "category", List.of(), "country_cities", List.of(), "blogs", List.of(),
                "status", ok("Adverts"), "pre_selected_data", map("category", cat == null ? null : cat.get("category_slug"),
                        "sub_category", subCat == null ? null : subCat.get("category_slug"), "city", cit == null ? null : cit.get("city_slug"),
                        "area", ar == null ? null : ar.get("slug"), "price_from", from, "price_to", to));
        if (owner != null) {
            Map<String, Object> details = profileData(owner);
            details.put("rateCount", state.where("rates", "seller_id", owner.get("id")).size());
            details.put("special_client", Boolean.TRUE.equals(owner.get("special_client")) ? 1 : 0);
            details.put("verified", Boolean.TRUE.equals(owner.get("verified")) ? 1 : 0);
            answer.put("advertiser_details", details);
            answer.put("rating", each(state.where("rates", "seller_id", owner.get("id")), this::rating));
        }
        return answer;
    }

    private Object filtersData(Request r) {
        String path = r.pathParams.get("**");
        List<Object> subs = new ArrayList<>();
        List<Object> fields = new ArrayList<>();
        List<Object> areas = new ArrayList<>();
        for (String slug : path.split("/")) {
            for (Map<String, Object> c : state.table("categories")) {
                if (slug.equals(c.get("category_slug"))) subs.addAll(list(c.get("childs")));
                for (Map<String, Object> child : list(c.get("childs"))) if (slug.equals(child.get("category_slug"))) fields.addAll(list(child.get("custom_fields")));
            }
            for (Map<String, Object> c : state.table("cities")) if (slug.equals(c.get("city_slug"))) areas.addAll(list(c.get("areas")));
        }
        List<String> chosen = List.of(path.split("/"));
        return map("filters_data", map("cities", selected(state.table("cities"), "city_slug", chosen), "areas", selected(areas, "slug", chosen),
                "categories", selected(state.table("categories"), "category_slug", chosen),
                "subCategories", selected(subs, "category_slug", chosen), "customFields", fields, "dependencies", List.of()));
    }

    /** Copies of the rows, each marked is_selected when its slug is one of the path's. */
    private static List<Object> selected(List<?> rows, String slugKey, List<String> chosen) {
        List<Object> marked = new ArrayList<>();
        for (Object row : rows) {
            Map<String, Object> copy = new java.util.LinkedHashMap<>((Map<String, Object>) row);
            copy.put("is_selected", chosen.contains(String.valueOf(copy.get(slugKey))));
            marked.add(copy);
        }
        return marked;
    }

    private Object myAds(Request r) {
        Map<String, Object> user = r.requireUser();
        Predicate<Map<String, Object>> mine = a -> same(a.get("user_id"), user.get("id"));
        int page = Math.max(1, r.intParam("page"));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> a : page(all(mine), page)) {
            Map<String, Object> row = advertJson(a, r);
            row.put("ads_status", num(a.get("ads_status")) == 1 ? "Live" : "Draft");
            row.put("expired", false);
            row.put("ads_featured", num(a.get("ads_featured")));
            row.put("ads_sold", num(a.get("ads_sold")));
            row.put("countComments", state.where("comments", "advert_id", a.get("id")).size());
            row.put("countViews", num(a.get("ads_views")));
            row.put("countContacts", num(a.get("contacts_count")));
            row.put("advertiser_name", user.get("display_name"));
            row.put("statistics", map("comments_count", row.get("countComments"), "views_count", num(a.get("ads_views")),
                    "contact_advertiser_clicks_count", num(a.get("contacts_count"))));
            row.put("negative_type_count", state.where("reports", "target_id", a.get("id")).stream().filter(x -> "advert".equals(x.get("type"))).count());
            data.add(row);
        }
        return map("data", data, "pagination", pagination(all(mine).size(), page), "status", ok("My adverts"));
    }

    private Object favourites(Request r) {
        Map<String, Object> user = r.requireUser();
        List<Object> ads = new ArrayList<>();
        for (Map<String, Object> s : state.where("shortlist", "user_id", user.get("id"))) {
            Map<String, Object> advert = state.find("adverts", s.get("advert_id"));
            if (advert != null) ads.add(advertJson(advert, r));
        }
        return map("data", map("code", 1, "status", ads.isEmpty() ? 0 : 1, "data", ads, "message", ads.isEmpty() ? "No favourites yet" : "Favourites"),
                "statistics", statistics(user), "status", ok("Favourites"));
    }

    // ---- an advert

    private Object advertDetail(Request r) {
        Map<String, Object> advert = advert(r.param("id"));
        advert.put("ads_views", num(advert.get("ads_views")) + 1);
        Map<String, Object> detail = advertJson(advert, r);
        Map<String, Object> owner = state.find("users", advert.get("user_id"));
        Map<String, Object> sub = category(advert.get("sub_category_id"));
        detail.put("can_chat", true);
        detail.put("display_name", owner == null ? null : owner.get("display_name"));
        detail.put("comments_count", state.where("comments", "advert_id", advert.get("id")).size());
        detail.put("ads_contact_number", owner == null ? null : owner.get("phone_number"));
        detail.put("rate", average(owner == null ? null : owner.get("id")));
        detail.put("category_total_price", sub == null ? null : sub.get("total_price"));
        detail.putIfAbsent("images", List.of());
        detail.put("images_count", list(detail.get("images")).size());
        detail.put("user_profile_image", owner == null ? null : owner.get("profile_image"));
        detail.put("special_client", owner != null && Boolean.TRUE.equals(owner.get("special_client")));
        detail.put("CategoryType", sub == null ? null : sub.get("category_type"));
        detail.put("is_wazayef", "jobs".equals(parentSlug(advert)) ? 1 : 0);
        // an advert runs 30 days from its posting
        java.time.format.DateTimeFormatter dates = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        Object posted = advert.get("created_at");
        detail.put("ads_valid_from", posted);
        detail.put("ads_valid_to", posted == null ? null : java.time.LocalDateTime.parse(String.valueOf(posted), dates).plusDays(30).format(dates));
        return map("data", detail, "customFields", List.of(), "status", ok("Advert"));
    }

    private Object price(Request r) {
        Map<String, Object> category = category(r.param("id"));
        if (category == null) throw new HttpError(404, "No such category");
        return map("data", map("id", category.get("id"), "category_name", category.get("category_name"),
                "category_name_en", category.get("category_name_en"), "base_price", category.get("total_price"), "vat", 0,
                "total_price", category.get("total_price")), "status", map("code", 1, "status", true));
    }

    private Object addToShortlist(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> advert = advert(r.param("advert_id"));
        boolean listed = state.table("shortlist").stream().anyMatch(s -> same(s.get("user_id"), user.get("id")) && same(s.get("advert_id"), advert.get("id")));
        if (!listed) state.insert("shortlist", map("user_id", user.get("id"), "advert_id", advert.get("id")));
        return map("data", ok("Added to favourites"));
    }

    private Object addComment(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> advert = advert(r.param("advert_id"));
        String text = r.param("comment");
        if (text == null || text.trim().isEmpty()) return map("status", fail("The comment is empty"));
        state.insert("comments", map("advert_id", advert.get("id"), "user_id", user.get("id"), "parent", r.intParam("parent"),
                "comment", text, "created_at", State.now()));
        return map("status", ok("Your comment was added"));
    }

    private Object deleteComment(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> comment = state.find("comments", r.param("id"));
        if (comment == null) throw new HttpError(404, "No such comment");
        if (!same(comment.get("user_id"), user.get("id"))) throw new HttpError(403, "This is not your comment");
        state.table("comments").removeIf(c -> c == comment || same(c.get("parent"), comment.get("id")));
        return map("status", ok("Your comment was deleted"));
    }

    private Object addRate(Request r) {
        Map<String, Object> user = r.requireUser();
        int rate = r.intParam("rate");
        if (rate < 1 || rate > 5) return map("status", fail("Choose from 1 to 5 stars"));
        Map<String, Object> seller = state.find("users", r.param("sellerId"));
        if (seller == null) throw new HttpError(404, "No such seller");
        state.table("rates").removeIf(x -> same(x.get("user_id"), user.get("id")) && same(x.get("seller_id"), seller.get("id")));
        state.insert("rates", map("seller_id", seller.get("id"), "user_id", user.get("id"), "rate", rate, "comments", r.param("comment"),
                "approved", 1, "display_name", user.get("display_name"), "created_at", State.now()));
        return map("status", ok("Thank you for your rating"));
    }

    private Object report(Request r, String type, String idKey) {
        Map<String, Object> user = r.requireUser();
        state.insert("reports", map("type", type, "target_id", r.param(idKey), "user_id", user.get("id"), "comment", r.param("comment"),
                "block", r.param("block"), "created_at", State.now()));
        return map("message", "Your report was sent", "status", ok("Your report was sent"));
    }

    private Object block(Request r) {
        Map<String, Object> user = r.requireUser();
        state.table("blocks").removeIf(b -> same(b.get("user_id"), user.get("id")) && same(b.get("blocked_user_id"), r.param("blocked_user_id")));
        if (r.intParam("is_blocked") == 1) state.insert("blocks", map("user_id", user.get("id"), "blocked_user_id", r.param("blocked_user_id")));
        String message = r.intParam("is_blocked") == 1 ? "The user is blocked" : "The user is unblocked";
        return map("message", message, "status", ok(message));
    }

    // ---- chats

    private Object initChat(Request r) {
        Map<String, Object> user = r.requireUser();
        String to = r.param("to_id");
        if (state.find("users", to) == null) throw new HttpError(404, "No such user");
        Map<String, Object> chat = null;
        for (Map<String, Object> c : state.table("chats")) {
            boolean pair = same(c.get("from_id"), user.get("id")) && same(c.get("to_id"), to) || same(c.get("to_id"), user.get("id")) && same(c.get("from_id"), to);
            if (pair && same(c.get("advert_id"), r.param("advert_id"))) chat = c;
        }
        if (chat == null) {
            chat = state.insert("chats", map("from_id", user.get("id"), "to_id", num(to), "advert_id", r.param("advert_id"),
                    "type", r.param("type") == null ? "advert" : r.param("type"), "created_at", State.now()));
        }
        Map<String, Object> info = chatInfoMap(chat, user);
        return map("data", map("chat_uuid", chat.get("id"), "advert_id", num(chat.get("advert_id")), "user_id", String.valueOf(user.get("id"))),
                "info", map("advert_title", ((Map<?, ?>) info.get("advert")).get("title"), "advert_url", ((Map<?, ?>) info.get("advert")).get("url"),
                        "advert_price", ((Map<?, ?>) info.get("advert")).get("price"), "advert_active", true,
                        "from_user_id", String.valueOf(chat.get("from_id")), "to_user_id", String.valueOf(chat.get("to_id")),
                        "from_username", name(chat.get("from_id")), "to_username", name(chat.get("to_id"))),
                "status", ok("Chat ready"));
    }

    private Object chats(Request r) {
        Map<String, Object> user = r.requireUser();
        String type = r.param("type");
        List<Object> chats = new ArrayList<>();
        for (Map<String, Object> c : state.table("chats")) {
            if (!same(c.get("from_id"), user.get("id")) && !same(c.get("to_id"), user.get("id"))) continue;
            if (type != null && !type.isEmpty() && !type.equals(c.get("type"))) continue;
            Object other = same(c.get("from_id"), user.get("id")) ? c.get("to_id") : c.get("from_id");
            List<Map<String, Object>> messages = state.where("messages", "chat_id", c.get("id"));
            Map<String, Object> last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            Map<String, Object> advert = state.find("adverts", c.get("advert_id"));
            chats.add(map("chat_id", c.get("id"), "sender_name", name(other), "to_id", String.valueOf(other),
                    "advert_id", advert == null ? null : advert.get("id"), "advert_name", advert == null ? null : advert.get("ads_title"),
                    "advert_price", advert == null ? null : String.valueOf(advert.get("ads_price")), "advert_active", advert != null,
                    "last_message_text", last == null ? null : last.get("message"),
                    "last_message_time", last == null ? c.get("created_at") : last.get("created_at")));
        }
        return map("status", ok("Chats"), "chats", chats);
    }

    private Object chatHistory(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> chat = ownChat(r, user);
        List<Map<String, Object>> messages = state.where("messages", "chat_id", chat.get("id"));
        return map("messages", each(messages, m -> message(m, user)), "status", listed(messages, "Messages", "No messages yet"));
    }

    private Object chatInfo(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> info = chatInfoMap(ownChat(r, user), user);
        info.put("status", ok("Chat"));
        return info;
    }

    private Object sendMessage(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> chat = ownChat(r, user);
        String text = r.param("message"), file = r.param("file");
        if ((text == null || text.isEmpty()) && (file == null || file.isEmpty())) return map("status", fail("The message is empty"));
        Object to = same(chat.get("from_id"), user.get("id")) ? chat.get("to_id") : chat.get("from_id");
        Map<String, Object> message = state.insert("messages", map("chat_id", chat.get("id"), "from_id", user.get("id"), "to_id", to,
                "advert_id", chat.get("advert_id"), "message", text, "file_name", file, "type", r.intParam("message_type"), "created_at", State.now()));
        return map("status", ok("Sent"), "message", message(message, user));
    }

    private Object contactList(Request r) {
        Map<String, Object> user = r.requireUser();
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> contact : state.where("contacts", "user_id", user.get("id"))) {
            for (Map<String, Object> u : state.table("users")) {
                if (u != user && contact.get("number") != null && (contact.get("number").equals(u.get("phone_number")) || contact.get("number").equals(u.get("login_number")))) {
                    found.add(map("id", u.get("id"), "email", u.get("email"), "login_number", u.get("login_number"),
                            "display_name", u.get("display_name"), "profile_image", u.get("profile_image")));
                }
            }
        }
        return map("status", listed(found, "Contacts", "None of your contacts uses the app yet"), "data", found);
    }

    private Object syncContacts(Request r) {
        Map<String, Object> user = r.requireUser();
        state.table("contacts").removeIf(c -> same(c.get("user_id"), user.get("id")));
        for (Map<String, Object> c : list(r.body.get("contacts"))) {
            state.insert("contacts", map("user_id", user.get("id"), "name", c.get("name"), "number", c.get("number"), "email", c.get("email")));
        }
        return map("data", ok("Contacts synced"));
    }

    // ---- my adverts, packages and wallet

    private Object toggleOwnAdvert(Request r, String key, String message) {
        Map<String, Object> advert = ownRow(r, "adverts");
        advert.put(key, num(advert.get(key)) == 1 ? 0 : 1);
        if (key.equals("ads_sold")) advert.put("ads_sold_at", num(advert.get(key)) == 1 ? State.now() : null);
        return map("status", ok(message));
    }

    private Object myPackages(Request r) {
        Map<String, Object> user = r.requireUser();
        List<Object> packages = new ArrayList<>();
        for (Map<String, Object> bought : state.where("user_packages", "user_id", user.get("id"))) {
            Map<String, Object> p = new java.util.LinkedHashMap<>(state.find("packages", bought.get("package_id")));
            Map<String, Object> category = category(p.get("cat"));
            p.put("id", bought.get("id"));
            p.put("package_transaction_id", String.valueOf(bought.get("id")));
            p.put("category_name", category == null ? null : category.get("category_name"));
            p.put("sub_category_name", "");
            p.put("ads", bought.get("ads"));
            p.put("status", 1);
            p.put("expired", false);
            p.put("continue_payment", "");
            p.put("remaining_days", String.valueOf(num(p.get("period")) - num(bought.get("used_days"))));
            p.put("package_valid_from", bought.get("created_at"));
            p.put("total_price", String.valueOf(p.get("total_price")));
            packages.add(p);
        }
        return map("categories_with_packages", each(state.table("categories"), c -> map("id", c.get("id"), "category_name", c.get("category_name"),
                "category_name_en", c.get("category_name_en"), "parent", num(c.get("parent")), "enabled", 1, "packs_count", state.where("packages", "cat", c.get("id")).size())),
                "data", packages, "status", map("code", 1, "status", true, "message", "My packages"));
    }

    private Object packageAdverts(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> bought = state.find("user_packages", r.param("id"));
        if (bought == null || !same(bought.get("user_id"), user.get("id"))) throw new HttpError(404, "No such package");
        Map<String, Object> p = state.find("packages", bought.get("package_id"));
        List<Object> ads = new ArrayList<>();
        for (Map<String, Object> a : all(a -> same(a.get("user_id"), user.get("id")) && same(a.get("category_id"), p.get("cat")) && num(a.get("ads_status")) == 1)) {
            Map<String, Object> row = advertJson(a, r);
            row.put("ads_status", a.get("ads_status"));
            ads.add(row);
        }
        return map("ads", ads, "status", ok("Adverts for the package"));
    }

    private Object makeFeatured(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> advert = advert(r.param("ad_id"));
        Map<String, Object> bought = state.find("user_packages", r.param("package_transaction_id"));
        if (!same(advert.get("user_id"), user.get("id")) || bought == null || !same(bought.get("user_id"), user.get("id"))) {
            return map("status", fail("This package or advert is not yours"));
        }
        Map<String, Object> p = state.find("packages", bought.get("package_id"));
        int days = num(r.param("period")), used = num(bought.get("used_days"));
        if (days < 1 || used + days > num(p.get("period"))) return map("status", fail("This package has not so many days left"));
        bought.put("used_days", used + days);
        advert.put("ads_featured", 1);
        List<Object> ads = new ArrayList<>(values(bought.get("ads")));
        ads.add(String.valueOf(advert.get("id")));
        bought.put("ads", ads);
        String info = "Advert " + advert.get("id") + " featured with " + p.get("title");
        state.insert("wallet", map("user_id", user.get("id"), "amount", 0.0, "transaction_type_title", "Featured advert",
                "transaction_info", info, "transaction_info_en", info, "status_title", "Done", "created_at", State.now()));
        return map("status", ok("Your advert is featured"));
    }

    private Object walletHistory(Request r) {
        Map<String, Object> user = r.requireUser();
        List<Map<String, Object>> rows = state.where("wallet", "user_id", user.get("id"));
        int page = Math.max(1, r.intParam("page"));
        int last = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        // a payment not finished yet is continued on its payment page
        List<Object> data = each(page(rows, page), w -> {
            Map<String, Object> row = new java.util.LinkedHashMap<>(w);
            if ("Pending".equals(w.get("status_title"))) row.put("continue_payment", r.server.baseUrl() + "wallet/payment-methods?transaction_id=" + w.get("id"));
            return row;
        });
        return map("data", map("current_page", page, "data", data, "last_page", last, "per_page", PAGE_SIZE, "total", rows.size(),
                "next_page_url", page < last ? "wallet/my-history?page=" + (page + 1) : null), "status", map("id", 1, "title", "OK"));
    }

    // ---- alerts

    private Object addAlert(Request r) {
        Map<String, Object> user = r.requireUser();
        String id = r.param("alert_id");
        Map<String, Object> alert = id == null || id.isEmpty() ? null : state.find("alerts", id);
        if (alert != null && !same(alert.get("user_id"), user.get("id"))) throw new HttpError(403, "This is not your alert");
        if (alert == null) alert = state.insert("alerts", map("user_id", user.get("id"), "created_at", State.now()));
        for (String key : new String[]{"city_id", "area_id", "category_id", "price_from", "price_to"}) alert.put(key, r.intParam(key));
        alert.put("status", r.param("status") == null ? 1 : r.intParam("status"));
        return map("data", each(own(r, "alerts"), this::alert), "statistics", statistics(user), "status", ok("Your alert was saved"));
    }

    // ---- jobs and CV

    private Object offeredJobs(Request r) {
        Map<String, Object> user = r.requireUser();
        List<Object> jobs = new ArrayList<>();
        for (Map<String, Object> a : all(a -> same(a.get("user_id"), user.get("id")) && "jobs".equals(parentSlug(a)))) {
            Map<String, Object> job = advertJson(a, r);
            List<Map<String, Object>> applications = state.where("job_applications", "ads_id", a.get("id"));
            job.put("applicants", each(applications, x -> map("display_name", name(x.get("applicant_id")), "date", x.get("created_at"),
                    "career_level", cv(x.get("applicant_id")).get("career_level_title"))));
            job.put("applicants_count", applications.size());
            jobs.add(job);
        }
        return map("data", map("myOfferedJobs", jobs), "status", ok("My jobs"));
    }

    private Object viewCv(Request r) {
        Map<String, Object> user = r.param("user_id") == null ? r.requireUser() : state.find("users", r.param("user_id"));
        if (user == null) throw new HttpError(404, "No such user");
        Map<String, Object> cv = cv(user.get("id"));
        List<Map<String, Object>> langs = List.of(map("id", 1, "title", "Arabic"), map("id", 2, "title", "English"));
        List<Map<String, Object>> careers = List.of(map("id", 1, "title", "Junior"), map("id", 2, "title", "Senior"));
        List<Map<String, Object>> levels = List.of(map("id", 1, "title", "Secondary"), map("id", 2, "title", "University"));
        // the levels' titles, looked up from the ids the CV was saved with
        @SuppressWarnings("unchecked")
        Map<String, Object> personal = (Map<String, Object>) cv.get("personal_details");
        if (personal != null) {
            personal.put("career_level_title", title(careers, personal.get("career_level_id")));
            personal.put("education_level_title", title(levels, personal.get("education_level_id")));
        }
        return map("personalDetails", personal, "educationBackgrounds", cv.get("education"), "workExperience", cv.get("work"),
                "languages", each(list(cv.get("languages")), l -> {
                    Map<String, Object> language = new java.util.LinkedHashMap<>(l);
                    langs.stream().filter(x -> same(x.get("id"), l.get("language_id"))).forEach(x -> language.put("language_title", x.get("title")));
                    return language;
                }), "display_name", user.get("display_name"), "cv_display_name", user.get("display_name"),
                "email", user.get("email"), "mobile", user.get("phone_number"), "profile_image", user.get("profile_image"),
                "cv_percentage", cv.get("cv_percentage"), "careerLevel", careers,
                "educationLevel", levels,
                "jobType", List.of(map("id", 1, "title", "Full time"), map("id", 2, "title", "Part time")),
                "multiLangs", langs,
                "cities", state.table("cities"));
    }

    private Object editCv(Request r) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> cv = cv(user.get("id"));
        Map<?, ?> details = (Map<?, ?>) r.body.get("personal_details");
        if (details != null) {
            Map<String, Object> personal = new java.util.LinkedHashMap<>();
            details.forEach((k, v) -> personal.put(String.valueOf(k), v instanceof Double ? ((Double) v).intValue() : v));
            personal.put("user_id", user.get("id"));
            cv.put("personal_details", personal);
        }
        addCvItems(cv, "education", r.body.get("education_backgrounds"));
        addCvItems(cv, "work", r.body.get("work_experiences"));
        for (Object id : values(((Map<?, ?>) r.body.getOrDefault("cvLanguages", Map.of())).get("languageIdList"))) {
            list(cv.get("languages")).add(map("id", list(cv.get("languages")).size() + 1, "user_id", user.get("id"), "language_id", num(id)));
        }
        for (String removed : new String[]{"removed_languages:languages", "removed_education_backgrounds:education"}) {
            String[] keys = removed.split(":");
            List<Object> ids = values(((Map<?, ?>) r.body.getOrDefault(keys[0], Map.of())).get("language_id"));
            list(cv.get(keys[1])).removeIf(item -> ids.stream().anyMatch(id -> same(id, item.get("id"))));
        }
        int filled = (cv.get("personal_details") != null ? 1 : 0) + (list(cv.get("education")).isEmpty() ? 0 : 1)
                + (list(cv.get("work")).isEmpty() ? 0 : 1) + (list(cv.get("languages")).isEmpty() ? 0 : 1);
        cv.put("cv_percentage", filled * 25);
        return map("status", ok("Your CV was saved"));
    }

    private static Object title(List<Map<String, Object>> rows, Object id) {
        for (Map<String, Object> row : rows) if (same(row.get("id"), id)) return row.get("title");
        return null;
    }

    private void addCvItems(Map<String, Object> cv, String key, Object section) {
        if (!(section instanceof Map)) return;
        for (Map<String, Object> item : list(((Map<?, ?>) section).get("languageIdList"))) {
            List<Map<String, Object>> items = list(cv.get(key));
            Map<String, Object> row = new java.util.LinkedHashMap<>(item);
            items.removeIf(old -> item.get("id") != null && same(old.get("id"), item.get("id")));
            if (row.get("id") == null) row.put("id", items.size() + 1);
            row.put("id", num(row.get("id")));
            row.put("user_id", cv.get("user_id"));
            items.add(row);
        }
    }

    // ---- mini-site

    private Object websiteSlug(Request r) {
        Map<String, Object> user = r.requireUser();
        String slug = r.param("slug");
        if (slug == null || !slug.matches("[\\p{L}\\p{N}-]{3,}")) return map("data", fail("Use at least 3 letters, digits or dashes"));
        for (Map<String, Object> u : state.where("users", "advertiser_slug", slug)) {
            if (u != user) return map("data", fail("This name is taken"));
        }
        user.put("advertiser_slug", slug);
        return map("data", ok("The name is yours"));
    }

    private Object createMiniPage(Request r) {
        Map<String, Object> user = r.requireUser();
        String slug = r.param("slug");
        for (Map<String, Object> u : state.where("users", "advertiser_slug", slug)) {
            if (u != user) return map("data", fail("This name is taken"));
        }
        user.put("advertiser_slug", slug);
        user.put("company_name", r.param("name"));
        user.put("company_address", r.param("address"));
        user.put("bio", r.param("bio"));
        if (r.body.get("logo") != null) user.put("logo", "uploads/logos/" + r.body.get("logo"));
        user.put("special_client", true);
        return map("data", ok("Your page was created"));
    }

    // ---- paged lists

    private Object reviewed(Request r) {
        Map<String, Object> user = r.requireUser();
        boolean given = "given".equals(r.param("type"));
        List<Map<String, Object>> rows = state.where("rates", given ? "user_id" : "seller_id", user.get("id"));
        int page = Math.max(1, r.intParam("page"));
        return map("data", each(page(rows, page), x -> map("id", x.get("id"), "seller_name", name(given ? x.get("seller_id") : x.get("user_id")),
                "rate", x.get("rate"), "comments", x.get("comments"), "created_at", x.get("created_at"))),
                "pagination", pagination(rows.size(), page), "status", ok("Reviews"));
    }

    private Object myAdsComments(Request r) {
        Map<String, Object> user = r.requireUser();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : state.table("comments")) {
            Map<String, Object> advert = state.find("adverts", c.get("advert_id"));
            if (advert != null && same(advert.get("user_id"), user.get("id")) && !same(c.get("user_id"), user.get("id"))) rows.add(c);
        }
        int page = Math.max(1, r.intParam("page"));
        return map("data", map("comments", each(page(rows, page), c -> {
            Map<String, Object> advert = state.find("adverts", c.get("advert_id"));
            return map("comment_id", c.get("id"), "advert_id", advert.get("id"), "advert_title", advert.get("ads_title"), "comment", c.get("comment"),
                    "comment_by", name(c.get("user_id")), "created_at", c.get("created_at"), "advert_status", num(advert.get("ads_status")) == 1,
                    "advertiser_id", String.valueOf(advert.get("user_id")));
        }), "pagination", pagination(rows.size(), page)), "status", ok("Comments on my adverts"));
    }

    // ---- JSON shapes

    /** An advert as the lists show it (AdX and its kin). */
    private Map<String, Object> advertJson(Map<String, Object> a, Request r) {
        Map<String, Object> json = new java.util.LinkedHashMap<>(a);
        Map<String, Object> parent = category(a.get("category_id")), sub = category(a.get("sub_category_id"));
        Map<String, Object> city = city(a.get("city_id")), area = area(a.get("city_id"), a.get("area_id"));
        Map<String, Object> owner = state.find("users", a.get("user_id"));
        Map<String, Object> viewer = r.user();
        json.put("advert_id", a.get("id"));
        json.put("ads_price", String.valueOf(a.get("ads_price")));
        json.put("category_name", parent == null ? null : parent.get("category_name"));
        json.put("category_name_en", parent == null ? null : parent.get("category_name_en"));
        json.put("category_slug", parent == null ? null : parent.get("category_slug"));
        json.put("sub_category_name", sub == null ? null : sub.get("category_name"));
        json.put("sub_category_name_en", sub == null ? null : sub.get("category_name_en"));
        json.put("sub_category_slug", sub == null ? null : sub.get("category_slug"));
        json.put("city_name", city == null ? null : city.get("city_name"));
        json.put("city_name_en", city == null ? null : city.get("city_name_en"));
        json.put("city_slug", city == null ? null : city.get("city_slug"));
        json.put("area_name", area == null ? null : area.get("name"));
        json.put("area_name_en", area == null ? null : area.get("name_en"));
        json.put("area_slug", area == null ? null : area.get("slug"));
        json.put("country_name", "Sudan");
        json.put("country_name_en", "Sudan");
        json.put("display_name", owner == null ? null : owner.get("display_name"));
        json.put("user_first_name", owner == null ? null : owner.get("first_name"));
        json.put("user_last_name", owner == null ? null : owner.get("last_name"));
        json.put("name_of_announcer", owner == null ? null : owner.get("display_name"));
        json.put("advertiser_slug", owner == null ? null : owner.get("advertiser_slug"));
        json.put("special_client_v2", owner != null && Boolean.TRUE.equals(owner.get("special_client")));
        boolean listed = viewer != null && state.table("shortlist").stream().anyMatch(s -> same(s.get("user_id"), viewer.get("id")) && same(s.get("advert_id"), a.get("id")));
        json.put("is_shortList", listed);
        json.put("isShortlisted", listed);
        json.put("advert_user_id", a.get("user_id"));
        json.put("comments_count", state.where("comments", "advert_id", a.get("id")).size());
        json.put("extra_ads_data", map("client_id", a.get("user_id"), "client_can_chat", true, "client_rate", average(a.get("user_id")),
                "category_name", parent == null ? null : parent.get("category_name"),
                "special_client", owner != null && Boolean.TRUE.equals(owner.get("special_client"))));
        return json;
    }

    private Map<String, Object> profileData(Map<String, Object> user) {
        Map<String, Object> data = map("user_id", user.get("id"));
        for (String key : new String[]{"email", "promo_code", "display_name", "first_name", "last_name", "profile_image", "phone_number",
                "whatsapp_number", "login_number", "verified", "address", "bio", "company_address", "advertiser_slug", "special_client", "logo"}) {
            data.put(key, user.get(key));
        }
        data.put("active", 1);
        data.put("cv_percentage", cv(user.get("id")).get("cv_percentage"));
        return data;
    }

    private Map<String, Object> statistics(Map<String, Object> user) {
        Object id = user.get("id");
        int comments = 0;
        for (Map<String, Object> c : state.table("comments")) {
            Map<String, Object> advert = state.find("adverts", c.get("advert_id"));
            if (advert != null && same(advert.get("user_id"), id) && !same(c.get("user_id"), id)) comments++;
        }
        return map("my_ads_count", count(a -> same(a.get("user_id"), id)),
                "my_job_ads_count", count(a -> same(a.get("user_id"), id) && "jobs".equals(parentSlug(a))),
                "my_comments_count", comments, "my_applied_jobs_count", state.where("job_applications", "applicant_id", id).size(),
                "my_favorites_count", state.where("shortlist", "user_id", id).size(), "my_alerts_count", state.where("alerts", "user_id", id).size(),
                "my_rating_count", state.where("rates", "seller_id", id).size(), "my_packages_count", state.where("user_packages", "user_id", id).size());
    }

    private Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> user = state.find("users", c.get("user_id"));
        return map("id", c.get("id"), "advert_id", c.get("advert_id"), "user_id", c.get("user_id"), "parent", c.get("parent"),
                "comment_content", c.get("comment"), "comment_approved", 1, "created_at", c.get("created_at"),
                "created_by", user == null ? null : user.get("display_name"), "created_by_image", user == null ? null : user.get("profile_image"),
                "comments_reply", each(comments(c.get("advert_id"), num(c.get("id"))), this::comment));
    }

    private List<Map<String, Object>> comments(Object advertId, int parent) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : state.where("comments", "advert_id", advertId)) if (num(c.get("parent")) == parent) rows.add(c);
        return rows;
    }

    private Map<String, Object> rating(Map<String, Object> x) {
        Map<String, Object> json = new java.util.LinkedHashMap<>(x);
        json.put("display_name", name(x.get("user_id")));
        return json;
    }

    private Map<String, Object> specialClient(Map<String, Object> u) {
        return map("id", u.get("id"), "name", u.get("company_name") == null ? u.get("display_name") : u.get("company_name"), "bio", u.get("bio"),
                "company_address", u.get("company_address"), "logo", u.get("logo"), "link", u.get("advertiser_slug"), "rate", average(u.get("id")));
    }

    /** A catalogue package; hypernova_url is its payment page (paid there, on the web). */
    private Map<String, Object> suitablePackage(Map<String, Object> p, Request r) {
        Map<String, Object> user = r.user();
        return map("id", String.valueOf(p.get("id")), "title", p.get("title"), "description", p.get("description"),
                "period", String.valueOf(p.get("period")), "discount", String.valueOf(p.get("discount")), "total_price", String.valueOf(p.get("total_price")),
                "hypernova_url", r.server.baseUrl() + "wallet/payment-methods?user_id=" + (user == null ? "" : user.get("id")) + "&package_id=" + p.get("id"));
    }

    private Map<String, Object> alert(Map<String, Object> a) {
        Map<String, Object> json = new java.util.LinkedHashMap<>(a);
        Map<String, Object> category = category(a.get("category_id")), city = city(a.get("city_id")), area = area(a.get("city_id"), a.get("area_id"));
        json.put("category_name", category == null ? null : category.get("category_name"));
        json.put("category_slug", category == null ? null : category.get("category_slug"));
        json.put("city_name", city == null ? null : city.get("city_name"));
        json.put("city_slug", city == null ? null : city.get("city_slug"));
        json.put("area_name", area == null ? null : area.get("name"));
        json.put("price_from_formatted", String.valueOf(a.get("price_from")));
        json.put("price_to_formatted", String.valueOf(a.get("price_to")));
        json.put("url", "adverts/السودان/" + (category == null ? "" : category.get("category_slug")));
        return json;
    }

    private Map<String, Object> message(Map<String, Object> m, Map<String, Object> viewer) {
        return map("chat_id", m.get("chat_id"), "from_id", String.valueOf(m.get("from_id")), "to_id", String.valueOf(m.get("to_id")),
                "advert_id", num(m.get("advert_id")), "message", m.get("message"), "file_name", m.get("file_name"), "type", m.get("type"),
                "body", m.get("message"), "sender", same(m.get("from_id"), viewer.get("id")) ? "me" : "other",
                "formatted_day", String.valueOf(m.get("created_at")).substring(0, 10), "formatted_time", String.valueOf(m.get("created_at")).substring(11, 16));
    }

    private Map<String, Object> chatInfoMap(Map<String, Object> chat, Map<String, Object> user) {
        Map<String, Object> advert = state.find("adverts", chat.get("advert_id"));
        Map<String, Object> from = state.find("users", chat.get("from_id")), to = state.find("users", chat.get("to_id"));
        return map("advert", map("title", advert == null ? null : advert.get("ads_title"), "url", advert == null ? null : "advertDetails/" + advert.get("id"),
                        "price", advert == null ? null : String.valueOf(advert.get("ads_price")), "is_active", advert != null && num(advert.get("ads_status")) == 1,
                        "owner_rating", advert == null ? 0 : (float) average(advert.get("user_id"))),
                "chat_info", map("from_user_id", chat.get("from_id"), "to_user_id", chat.get("to_id"),
                        "from_username", from == null ? null : from.get("display_name"), "to_username", to == null ? null : to.get("display_name"),
                        "from_img", from == null ? null : from.get("profile_image"), "to_img", to == null ? null : to.get("profile_image")));
    }

    // ---- lookups

    private List<Map<String, Object>> adverts(Request r, Predicate<Map<String, Object>> filter, int skip, int size) {
        List<Map<String, Object>> rows = all(a -> num(a.get("ads_status")) == 1 && filter.test(a));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = skip; i < Math.min(rows.size(), skip + size); i++) page.add(advertJson(rows.get(i), r));
        return page;
    }

    /** Matching adverts, featured first, then newest first. */
    private List<Map<String, Object>> all(Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : state.table("adverts")) if (filter.test(a)) rows.add(a);
        rows.sort(Comparator.<Map<String, Object>>comparingInt(a -> -num(a.get("ads_featured"))).thenComparingInt(a -> -num(a.get("id"))));
        return rows;
    }

    private int count(Predicate<Map<String, Object>> filter) {
        return all(a -> num(a.get("ads_status")) == 1 && filter.test(a)).size();
    }

    private static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static Map<String, Object> pagination(int total, int page) {
        int last = (total + PAGE_SIZE - 1) / PAGE_SIZE;
        return map("count", Math.max(0, Math.min(PAGE_SIZE, total - (page - 1) * PAGE_SIZE)), "total_count", total, "current_page", page,
                "last_page", last, "next", page < last ? String.valueOf(page + 1) : null, "prev", page > 1 ? String.valueOf(page - 1) : null);
    }

    private Map<String, Object> advert(Object id) {
        Map<String, Object> advert = state.find("adverts", id);
        if (advert == null) throw new HttpError(404, "No such advert");
        return advert;
    }

    private Map<String, Object> advertiser(String idOrSlug) {
        Map<String, Object> user = state.find("users", idOrSlug);
        if (user == null && !state.where("users", "advertiser_slug", idOrSlug).isEmpty()) user = state.where("users", "advertiser_slug", idOrSlug).get(0);
        if (user == null) throw new HttpError(404, "No such advertiser");
        return user;
    }

    /** The row of the table with the path's id, when it belongs to the signed-in user. */
    private Map<String, Object> ownRow(Request r, String table) {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> row = state.find(table, r.param("id"));
        if (row == null) throw new HttpError(404, "Not found");
        if (!same(row.get("user_id"), user.get("id"))) throw new HttpError(403, "Not yours");
        return row;
    }

    private List<Map<String, Object>> own(Request r, String table) {
        return state.where(table, "user_id", r.requireUser().get("id"));
    }

    private Map<String, Object> ownChat(Request r, Map<String, Object> user) {
        Map<String, Object> chat = state.find("chats", r.param(r.pathParams.containsKey("id") ? "id" : "chat_id"));
        if (chat == null) throw new HttpError(404, "No such chat");
        if (!same(chat.get("from_id"), user.get("id")) && !same(chat.get("to_id"), user.get("id"))) throw new HttpError(403, "Not your chat");
        return chat;
    }

    private Map<String, Object> cv(Object userId) {
        List<Map<String, Object>> rows = state.where("cvs", "user_id", userId);
        return rows.isEmpty() ? state.insert("cvs", map("user_id", userId, "education", new ArrayList<>(), "work", new ArrayList<>(),
                "languages", new ArrayList<>(), "cv_percentage", 0)) : rows.get(0);
    }

    private Map<String, Object> category(Object id) {
        for (Map<String, Object> c : state.table("categories")) {
            if (same(c.get("id"), id)) return c;
            for (Map<String, Object> child : list(c.get("childs"))) if (same(child.get("id"), id)) return child;
        }
        return null;
    }

    private String parentSlug(Map<String, Object> advert) {
        Map<String, Object> category = category(advert.get("category_id"));
        return category == null ? null : String.valueOf(category.get("category_slug"));
    }

    private Map<String, Object> city(Object id) {
        for (Map<String, Object> c : state.table("cities")) if (same(c.get("city_id"), id)) return c;
        return null;
    }

    private Map<String, Object> area(Object cityId, Object areaId) {
        Map<String, Object> city = city(cityId);
        if (city != null) for (Map<String, Object> a : list(city.get("areas"))) if (same(a.get("id"), areaId)) return a;
        return null;
    }

    private String name(Object userId) {
        Map<String, Object> user = state.find("users", userId);
        return user == null ? null : String.valueOf(user.get("display_name"));
    }

    private int average(Object sellerId) {
        List<Map<String, Object>> rates = state.where("rates", "seller_id", sellerId);
        return rates.isEmpty() ? 0 : (int) Math.round(rates.stream().mapToInt(x -> num(x.get("rate"))).average().orElse(0));
    }

    private String newCode() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    /** The status the app reads in an answer's body: code and status 1 when done, 0 when not. */
    private static Map<String, Object> ok(String message) {
        return map("code", 1, "status", 1, "message", message);
    }

    /** The status of a list: code 1 with items, code 0 (and why) without. */
    private static Map<String, Object> listed(List<?> items, String message, String emptyMessage) {
        return items.isEmpty() ? map("code", 0, "status", 1, "message", emptyMessage) : ok(message);
    }

    private static Map<String, Object> fail(String message) {
        return map("code", 0, "status", 0, "message", message);
    }

    private static boolean same(Object a, Object b) {
        return State.same(a, b);
    }

    /** A JSON or text number as an int (0 when absent or not a number). */
    static int num(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        try {
            return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> values(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static <T> List<Object> each(List<T> rows, java.util.function.Function<T, Object> shape) {
        List<Object> out = new ArrayList<>();
        for (T row : rows) out.add(shape.apply(row));
        return out;
    }

    // ---- reference data

    private void seed() {
        if (!state.table("categories").isEmpty()) return;
        state.table("categories").add(category(1, "Cars", "cars", 1, 1000, new Object[]{11, "Sedans", "sedans"}, new Object[]{12, "Trucks", "trucks"}));
        state.table("categories").add(category(2, "Real estate", "real-estate", 1, 2000, new Object[]{21, "Houses", "houses"}, new Object[]{22, "Land", "land"}));
        state.table("categories").add(category(3, "Jobs", "jobs", 2, 500, new Object[]{31, "Engineering", "engineering"}, new Object[]{32, "Sales", "sales"}));
        state.table("cities").add(map("city_id", 1, "city_name", "Khartoum", "city_name_en", "Khartoum", "city_slug", "khartoum", "country_id", 1,
                "country_name", "Sudan", "areas", new ArrayList<>(List.of(map("id", 1, "name", "Bahri", "name_en", "Bahri", "slug", "bahri"),
                        map("id", 2, "name", "Omdurman", "name_en", "Omdurman", "slug", "omdurman")))));
        state.table("cities").add(map("city_id", 2, "city_name", "Port Sudan", "city_name_en", "Port Sudan", "city_slug", "port-sudan", "country_id", 1,
                "country_name", "Sudan", "areas", new ArrayList<>(List.of(map("id", 3, "name", "Downtown", "name_en", "Downtown", "slug", "downtown")))));
        state.table("currencies").add(map("id", 1, "name", "SDG", "name_en", "SDG"));
        state.table("currencies").add(map("id", 2, "name", "USD", "name_en", "USD"));
        state.insert("settings", map("date", State.now(), "usd_sdg", "600", "usd_sdg_central", "560", "currency", "SDG",
                "rate_list", List.of(map("title", "EUR", "rate", "650", "arrow", "up"), map("title", "SAR", "rate", "160", "arrow", "down")),
                "hot_line", "0000", "contact_us_number", "0000", "database_version", "1", "disable_wallet", false,
                "show_chat_Contact", true, "disable_sync_contact", false, "period_to_sync_contact", 7));
        for (Object[] p : new Object[][]{{1, "Cars week", 7, 2000}, {1, "Cars month", 30, 6000}, {2, "Homes week", 7, 3000}, {3, "Jobs month", 30, 1500}}) {
            state.insert("packages", map("cat", p[0], "title", p[1], "period", p[2], "total_price", p[3], "discount", 0,
                    "description", p[1] + ": featured for " + p[2] + " days"));
        }
        // The home screen's three banners (empty-state, header and footer), each with the action it opens.
        state.insert("banners", map("name", "Search cars", "position_slug", "home", "action", "open_search", "target_url", "adverts/السودان?search=car"));
        state.insert("banners", map("name", "Real estate", "position_slug", "home", "action", "open_category", "category_slug", "real-estate"));
        state.insert("banners", map("name", "Our blog", "position_slug", "home", "action", "open_web_view", "target_url", "blog"));
        state.insert("cmw_products", map("name", "Shop page, one year", "name_en", "Shop page, one year", "base_price", 10000, "vat", 0,
                "total_price", 10000, "description", "Your own page with your adverts"));
    }

    private static Map<String, Object> category(int id, String name, String slug, int type, int price, Object[]... children) {
        List<Object> childs = new ArrayList<>();
        for (Object[] c : children) {
            childs.add(map("id", c[0], "category_name", c[1], "category_name_en", c[1], "category_slug", c[2], "parent", id, "baseParent", id,
                    "category_type", type, "min_price", 0, "max_price", 0, "total_price", price, "category_status", "1", "custom_fields", new ArrayList<>()));
        }
        return map("id", id, "category_name", name, "category_name_en", name, "category_slug", slug, "category_type", type,
                "total_price", price, "uri", "adverts/السودان/" + slug, "childs", childs);
    }
}
