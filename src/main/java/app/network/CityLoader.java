/*
 * Reads the bundled asset city.txt as one JSON document, takes its "data" array and maps each
 * element to a Place with Gson. The single static method needs only a Context to reach the assets,
 * and it returns an empty list instead of throwing when anything goes wrong.
 */
package app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dormevia.mapp.bean.my.Place;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 读取本地城市工具类.
 */
public class CityLoader {

    /**
     * 加载本地城市的方法
     *
     * @param context 上下文
     */
    public static ArrayList<Place> loadCities(Context context) {
        // The list is created before the try block so that an empty list, never null, is returned
        // on any failure.
        ArrayList<Place> cityList = new ArrayList<>();
        try {
            String line;
            String buffer = "";
            //打开指定的文件得到一个InputStream对象
            try (InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open("city.txt"));
                 BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line terminators and they are not added back, so the lines
                    // are joined directly.
                    buffer += line;
                }
            }

            // The top-level value must be an object holding a "data" array; otherwise a
            // JSONException is thrown and caught below.
            JSONObject jsonObject = new JSONObject(buffer);
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            Gson gson = new Gson();
            // The array is turned back into text so Gson can map it; the TypeToken carries the
            // List<Place> element type, which erasure would otherwise lose. Elements are added
            // only after the whole array has parsed, so the list ends up either empty or complete.
            cityList.addAll((Collection<Place>) gson.fromJson(jsonArray.toString(), new TypeToken<List<Place>>() {
            }.getType()));
        } catch (Exception e) {
            // Any failure, whether a missing asset, an I/O error or malformed JSON, is only
            // printed, and the method still returns normally.
            e.printStackTrace();
        }
        return cityList;
    }
}
