/*
 * Static one-line helpers, mostly joining or appending strings and returning the result, plus a
 * few calls into short-named library classes. readFromParcel consumes and recycles the parcel it
 * is given. validateAndPut passes two value-and-message pairs to d_2.a before storing one entry in
 * a map.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import d.c.b.a.b.l.d_2;
import d.c.b.a.f.a.ym1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {

    /**
     * String.valueOf turns null into the four-character text null, so lengthPlus(null, 1) returns
     * 5.
     */
    public static int lengthPlus(String text, int i) {
        return String.valueOf(text).length() + i;
    }

    /**
     * Passes the message and cause to d_2.c, then returns a new RemoteException without a message
     * instead of throwing it, so the caller decides whether to throw.
     */
    public static RemoteException logRemoteException(String message, Throwable cause) {
        d_2.c(message, cause);
        return new RemoteException();
    }

    public static d.c.b.a.a.d_2 buildAdRequest() {
        return new d.c.b.a.a.d_2.a().a();
    }

    /**
     * Recycles the parcel after reading the binder, so the caller must not use it afterwards.
     */
    public static d.c.b.a.c.a readFromParcel(Parcel in) {
        d.c.b.a.c.a adBinder = d.c.b.a.c.a.a_2.a(in.readStrongBinder());
        in.recycle();
        return adBinder;
    }

    /**
     * length only sizes the initial buffer and does not limit the result: (2, "id", 42) returns
     * id42.
     */
    public static String concatWithInt(int length, String text, int value) {
        return new StringBuilder(length).append(text).append(value).toString();
    }

    public static String concatThreeWithCapacity(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * Concatenation uses the fragment's toString, and a null fragment is written as null.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder buildStringBuilder(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newStringBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * The map is raw-typed, so nothing checks what is stored. itemNameValue becomes the key and
     * paramValue2 the value, stored after both d_2.a calls return.
     */
    public static void validateAndPut(String itemName, String msg1, ym1 paramValue, String msg2,
                                       LinkedHashMap defaults, String itemNameValue,
                                       ym1 paramValue2) {
        d_2.a(itemName, msg1);
        d_2.a(paramValue, msg2);
        defaults.put(itemNameValue, paramValue2);
    }
}
