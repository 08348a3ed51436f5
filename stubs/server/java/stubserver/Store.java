package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend replacement's data: named tables of JSON rows, seeded from resource files and
 * changed by the endpoints. Each row has an "id".
 */
public class Store {
    public static final int PAGE_SIZE = 10;

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    /** Adds the tables of a seed file (a JSON object of arrays) under /stubserver/. */
    public void load(String resource) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/" + resource), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    table(e.getKey()).add(row.getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load " + resource, e);
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The rows whose field equals the value, compared as text. */
    public List<JsonObject> where(String table, String field, String value) {
        return where(table, row -> value.equals(str(row, field)));
    }

    public JsonObject first(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject byId(String table, String id) {
        return first(table, "id", id);
    }

    /** Adds the row with the next free numeric id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(r, "id")));
            } catch (NumberFormatException ignored) {
                // rows with text ids do not count
            }
        }
        row.addProperty("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, String id) {
        return table(table).remove(byId(table, id));
    }

    public static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject row, String field) {
        try {
            return Double.parseDouble(str(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Page n of the rows, counted from 0 as the app counts, size rows a page. */
    public static List<JsonObject> page(List<JsonObject> rows, int page, int size) {
        int from = Math.min(rows.size(), page * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** Page n (from 0) of the rows, PAGE_SIZE a page, as copies. */
    public static JsonArray page(List<JsonObject> rows, int page) {
        return array(page(rows, page, PAGE_SIZE));
    }

    /** The rows sorted newest first by the time field ("yyyy-MM-dd HH:mm:ss"), then by id. */
    public static List<JsonObject> newest(List<JsonObject> rows, String timeField) {
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, timeField)).thenComparingDouble(r -> num(r, "id")).reversed());
        return rows;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row.deepCopy());
        }
        return out;
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("msg", "成功");
        return o;
    }

    public static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
