/*
 * Under Robolectric, checks that each constant in the library's R still names a resource of the
 * expected type and entry. It also checks that the loading dialog layout inflates and holds its
 * text view under the pinned id.
 */
package com.lanrotro.advertisement

import android.view.LayoutInflater
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library's hand-written R keeps its fixed ids; they must name the same resources at run time. */
@RunWith(RobolectricTestRunner::class)
class PinnedResourcesTest {

    @Test
    fun handWrittenIdsResolveToTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        val pinned = mapOf(
            R.drawable.loading to "drawable/loading",
            R.drawable.rect_black_corners to "drawable/rect_black_corners",
            R.drawable.rotate_loading to "drawable/rotate_loading",
            R.id.tv_loading to "id/tv_loading",
            R.layout.dialog_loading to "layout/dialog_loading",
            R.style.DialogStyle to "style/DialogStyle",
            R.xml.gdt_file_path to "xml/gdt_file_path",
            R.xml.pangle_file_paths to "xml/pangle_file_paths"
        )
        // Both lookups go through the app's resource table, so an id that points elsewhere gives
        // another "type/name", and an unknown id makes the lookup throw.
        pinned.forEach { (id, name) ->
            assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id))
        }
        // A null parent is enough to inflate the layout. Finding tv_loading in it shows that the
        // layout's own id and the pinned id agree.
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_loading, null)
        assertNotNull(view.findViewById<TextView>(R.id.tv_loading))
    }
}
