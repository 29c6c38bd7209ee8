/*
 * Shows a chat history, fetched as a JSON array from a fixed address, in a list. onCreate starts a
 * plain thread that downloads the array and parses it into UserDetails records. That thread then
 * posts back to the UI thread to set a ChatAdapter over the records. The adapter gets the list
 * only after it is fully built. A failed fetch or parse gives the adapter whatever records were
 * added before the failure, possibly none.
 */
package com.lorbera.hitesh.spark;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.lorbera.hitesh.spark.adapters.ChatAdapter;
import com.lorbera.hitesh.spark.constants.ConstantValues;
import com.lorbera.hitesh.spark.utils.UserDetails;
import com.lorbera.spark.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class MainActivity extends Activity {

    ListView lstChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        lstChat = findViewById(R.id.lstChat);

        // Loads the chat history in the background, then shows it on the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<UserDetails> arrayList = getChatHistory();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs only after getChatHistory has returned, so the adapter never
                        // sees a list that is still being filled.
                        lstChat.setAdapter(new ChatAdapter(MainActivity.this, arrayList));
                    }
                });
            }
        }).start();
    }

    private ArrayList<UserDetails> getChatHistory() {

        ArrayList<UserDetails> arrayList = new ArrayList<UserDetails>();
        try {
            InputStream is = new URL(ConstantValues.CHATHISTORY).openStream();
            // The \A delimiter matches only the start of input, so next() returns the whole body
            // as one token. An empty body makes next() throw, which ends in the catch with an
            // empty list.
            String response = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
            is.close();

            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                UserDetails details = new UserDetails();
                // optString doesn't throw for a missing key, so a record lacking a field is still
                // added rather than ending the loop.
                details.chatsend_id2 = obj.optString("chatsend_id2");
                details.name = obj.optString("name");
                details.message = obj.optString("message");
                details.image = obj.optString("image");
                details.date_time = obj.optString("date_time");
                arrayList.add(details);
            }
        } catch (Exception e) {
            // The server can't be reached: the list stays empty
            e.printStackTrace();
        }
        return arrayList;
    }
}
