/*
 * Checks DrarorexUtil.readConfigXml and the ConfigUtil getters applied to its result. The third
 * argument picks the source: 0 reads a bundled asset by name, while the other values used here
 * (126 and 1) read a file path. Attributes come from the first channel element only. A missing
 * file, unparsable XML and a null map all yield null instead of throwing.
 */
package com.drarorex.util.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.NamedNodeMap;

@RunWith(RobolectricTestRunner.class)
public class DrarorexUtilTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    private File write(String xml) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void readsTheFirstChannelFromAssetsAndFromAFile() throws Exception {
        assertEquals("126", ConfigUtil.get_channel_id(DrarorexUtil.readConfigXml(context, "developerInfo.xml", 0)));

        // There are two channel elements. Only the first one's attributes (GameID 42, MerId m1)
        // must come back, and the absent app pay key reads as null.
        File file = write("<r><channel GameID=\"42\" MerId=\"m1\"/><channel GameID=\"7\"/></r>");
        NamedNodeMap map = DrarorexUtil.readConfigXml(context, file.getPath(), 126);
        assertEquals(42, ConfigUtil.getGameID(map));
        assertEquals("m1", ConfigUtil.getMerId(map));
        assertNull(ConfigUtil.getAppPayKey(map));
    }

    @Test
    public void missingOrBrokenConfigGivesNull() throws Exception {
        assertNull(DrarorexUtil.readConfigXml(context, "absent.xml", 0));
        assertNull(DrarorexUtil.readConfigXml(context, new File(folder.getRoot(), "absent.xml").getPath(), 1));
        assertNull(DrarorexUtil.readConfigXml(context, write("<r><channel").getPath(), 1));
        assertNull(ConfigUtil.get_channel_id(null));
    }
}
