/*
 * Turns a list of chat messages into list rows, picking one of four layouts for each message. The
 * constructor reads the logged-in user's id from the SessionManager preferences just once. getView
 * compares that id with each message's sender id to choose a right-hand row (own message) or a
 * left-hand row (someone else's). Within each side, a non-empty image name selects an image row
 * loaded through ImageLoader1; otherwise a text row shows the date and message. The context must
 * be an Activity, because getView casts it to get a layout inflater.
 */
package com.lorbera.hitesh.spark.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.and.contentsharing.lazyloading.ImageLoader1;
import com.lorbera.hitesh.spark.constants.ConstantValues;
import com.lorbera.hitesh.spark.utils.SessionManager;
import com.lorbera.hitesh.spark.utils.UserDetails;
import com.lorbera.spark.R;

import java.util.ArrayList;

public class ChatAdapter extends BaseAdapter{


    Typeface typeface;
    SessionManager session;
    Context context;
    private ImageView imgView;
    private final ArrayList<UserDetails> chatList;
    /**
     * These view fields are overwritten on every getView call, so they only ever refer to the
     * views of the row built most recently.
     */
    TextView txtChat;
    private TextView txtDate;
    private TextView txtName;
    private TextView txtName1;
    private ImageView imgv;
    private static final String PREF_DETAIL = "chat";
    private ImageLoader1 imageloader;
    String myid2;

    public ChatAdapter(Context context,ArrayList<UserDetails> chatList){

        this.context = context;

        this.chatList = chatList;
        typeface = Typeface.createFromAsset(context.getAssets(), "century-normal-48123.ttf");

session = new SessionManager(context);

        imageloader = new ImageLoader1(context);

        // The id is read only here, so a login that changes KEY_USER_ID after construction is not
        // seen. With nothing stored, the default "0" matches only messages whose sender id is "0".
        myid2= session.pref.getString(SessionManager.KEY_USER_ID, "0");

    }



    @Override
    public int getCount() {
        return chatList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {

        return 2;
    }

    @Override
    public int getItemViewType(int position)
    {
        return (position % 2);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is not used, so row views are
        // never recycled.
        View view;

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();



        String userid2 = chatList.get(position).chatsend_id2;
        String image = chatList.get(position).image;

        // Messages sent by the current user use the right/receiver layouts
        if (myid2.equalsIgnoreCase(userid2)) {
            // An empty image string marks a text message; UserDetails starts every field as "", so
            // an unset image falls through to the text layout.
            if (image.length() > 0) {
                view = inflater.inflate(R.layout.row_right_for_image,null,true);
                imgView = view.findViewById(R.id.imgView);
                // For an image named "a.jpg" the loader is given IMAGEURL + "a.jpg", which is the
                // server base followed by "upload/a.jpg".
                imageloader.DisplayImage(ConstantValues.IMAGEURL + image, imgView);
                // The tag records which list position this image view belongs to.
                imgView.setTag(position);

            } else {
                view = inflater.inflate(R.layout.chat_row_receiver, null, true);

                txtChat = view.findViewById(R.id.txtChat);
                txtDate = view.findViewById(R.id.txtDate);
                txtDate.setText(chatList.get(position).date_time);
                txtChat.setText(chatList.get(position).message);

                txtChat.setTypeface(typeface);
                txtDate.setTypeface(typeface);
            }
        }
        else{
            if (image.length() > 0){
                view = inflater.inflate(R.layout.row_left_for_image,null,true);
                txtName1 = view.findViewById(R.id.txtName1);
                imgView = view.findViewById(R.id.imgView);
                imageloader.DisplayImage(ConstantValues.IMAGEURL + image, imgView);
                imgView.setTag(position);

                // Only rows for other users' images show a sender name; the user's own image rows
                // have no name view.
                txtName1.setText(chatList.get(position).name);
                txtName1.setTypeface(typeface);

            }
            else{
                view = inflater.inflate(R.layout.chat_row_sender, null, true);

                txtName = view.findViewById(R.id.txtName);
                txtChat = view.findViewById(R.id.txtChat);
                txtDate = view.findViewById(R.id.txtDate);

                txtDate.setText(chatList.get(position).date_time);
                txtName.setText(chatList.get(position).name);
                txtChat.setText(chatList.get(position).message);

                txtChat.setTypeface(typeface);
                txtName.setTypeface(typeface);
                txtDate.setTypeface(typeface);
            }
        }




return view;
    }
}
