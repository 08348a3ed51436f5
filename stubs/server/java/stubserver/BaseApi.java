package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Endpoints the app calls at start: the province/city tree and the tab theme pack. */
class BaseApi {
    static void register(StubServer s) {
        Store db = s.store;
        s.route("/userapp/area/getAllProvinceRelevanceCitys", req -> {
            JsonArray provinces = new JsonArray();
            for (JsonObject p : db.table("provinces")) {
                JsonObject province = p.deepCopy();
                province.add("citys", Store.array(db.where("cities", "provinceId", Store.str(p, "id"))));
                provinces.add(province);
            }
            JsonObject o = Store.ok();
            o.add("provinceList", provinces);
            return o;
        });
        s.route("/userapp/theme/getThemePack", req -> {
            List<JsonObject> packs = db.table("themePacks");
            JsonObject o = Store.ok();
            if (!packs.isEmpty()) {
                o.add("themePackMap", packs.get(packs.size() - 1).deepCopy());
            }
            return o;
        });
    }
}
