/*
 * Tests that the StringHelper methods append to the builder they are given and return its whole
 * contents. It also checks that putWrapper replaces an earlier entry under the same key.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.metrica.impl.bl;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** The string helpers. */
@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
    @Test
    public void helpersWriteIntoTheGivenBuilderAndReturnItsWholeContents() throws Exception {
        StringBuilder builder = StringHelper.newBuilder("key");
        StringHelper.appendWithSeparator(builder, "a", '=', "b");
        assertEquals("keya=b", builder.toString());
        // concat is expected to give the same text as newBuilder followed by appendWithSeparator.
        assertEquals("keya=b", StringHelper.concat("key", "a=b"));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<reel/>"));
        // The parser is advanced onto the element first, so its position description names a real
        // place in the input.
        parser.next();
        String position = parser.getPositionDescription();
        // The position and the suffix go after the "keya=b" already in the builder, and the result
        // is the builder's full text, not just the part added.
        assertEquals("keya=b" + position + "!", StringHelper.appendPositionDescription(parser, builder, "!"));
        assertEquals("keya=b" + position + "!", builder.toString());

        RecyclerView reel = new RecyclerView(RuntimeEnvironment.getApplication());
        StringBuilder label = new StringBuilder("reel:");
        // The expected format is the label, a space, the view, then its adapter, its layout
        // manager and its context. The adapter and layout manager are null because none was set.
        String expected = "reel: " + reel + ", adapter:null, layout:null, context:" + reel.getContext();
        assertEquals(expected, StringHelper.appendViewInfo(reel, label));
        assertEquals(expected, label.toString());

        SparseArray<bl.a_2> wrappers = new SparseArray<>();
        StringHelper.putWrapper("first", wrappers, 7);
        // The second call uses the same key 7, so its wrapper replaces the first one and the size
        // stays 1.
        StringHelper.putWrapper("second", wrappers, 7);
        assertEquals(1, wrappers.size());
        assertEquals("second", wrappers.get(7).value);
    }
}
