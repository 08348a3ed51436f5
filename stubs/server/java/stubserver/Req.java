package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** One request to the backend replacement: its header JSON, params JSON and uploaded files. */
public class Req {
    public JsonObject header;
    public JsonObject params;
    public final List<Multipart.Part> files = new ArrayList<>();
    public final Store db;

    Req(Store db) {
        this.db = db;
    }

    /** A param as text, "" when absent. */
    public String str(String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dbl(String key, double def) {
        try {
            return Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String head(String key) {
        JsonElement e = header.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The signed-in user: the params' userId, else the header's. */
    public String userId() {
        String id = str("userId");
        return id.isEmpty() ? head("userId") : id;
    }

    /** The page asked for; the app counts pages from 0. */
    public int page() {
        return Math.max(0, num("page", 0));
    }
}
