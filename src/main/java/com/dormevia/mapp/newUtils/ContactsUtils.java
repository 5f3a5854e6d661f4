package com.dormevia.mapp.newUtils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.dormevia.mapp.bean.find.UnregisteredFriend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's phone contacts, and the A-Z index letters of a friend list.
 */
public class ContactsUtils {

    /** Name and number of every phone contact (numbers without spaces or dashes). */
    public static List<UnregisteredFriend> readContactList(Context context) {
        List<UnregisteredFriend> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                UnregisteredFriend friend = new UnregisteredFriend();
                friend.setNick_name(cursor.getString(0));
                friend.setPhone(number.replace(" ", "").replace("-", ""));
                list.add(friend);
            }
        } catch (SecurityException e) {
            return list;
        }
        return list;
    }

    /**
     * Sets each friend's index letter from the pinyin of its note name (else nick name): A-Z, or "#",
     * and sorts the list by it ("#" last).
     */
    public static void filledData(List<UnregisteredFriend> list) {
        for (UnregisteredFriend friend : list) {
            String name = !TextUtils.isEmpty(friend.getNote_name()) ? friend.getNote_name() : friend.getNick_name();
            String pinyin = CharacterParser.getInstance().getSelling(name == null ? "" : name);
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
            friend.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
        }
        Collections.sort(list, (a, b) -> {
            if (a.getSortLetters().equals(b.getSortLetters())) {
                return 0;
            } else if ("#".equals(a.getSortLetters())) {
                return 1;
            } else if ("#".equals(b.getSortLetters())) {
                return -1;
            }
            return a.getSortLetters().compareTo(b.getSortLetters());
        });
    }
}
