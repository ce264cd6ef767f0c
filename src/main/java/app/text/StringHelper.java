/*
 * Static helpers for building strings. They append a RecyclerView's adapter, layout manager and
 * context, an XML parser's position, or a property and a value joined by a separator. They also
 * join two strings and store a wrapped string in a SparseArray.
 */
package app.text;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.metrica.impl.bl;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
     /**
      * Appends to the caller's builder and returns the whole builder contents, not just the part
      * added here.
      */
     public static String appendViewInfo(RecyclerView recyclerView, StringBuilder toStringBuilder) {
        toStringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return toStringBuilder.toString();}
        public static String concat(String string, String s2) {
            return string + s2;}
            public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String string) {
                sb.append(xmlPullParser.getPositionDescription());
                sb.append(string);
                return sb.toString();}
                public static StringBuilder newBuilder(String string) {
                    return new StringBuilder().append(string); }
 /**
  * Stores the wrapped string under key n, replacing any entry already at n.
  */
 public static void putWrapper(String string, SparseArray sparseArray,int n) {
sparseArray.put(n, new bl.a_2(string));}
public static void appendWithSeparator(StringBuilder sb,String property,char separator,String value) {
sb.append(property);
sb.append(separator);
sb.append(value);
}
}
