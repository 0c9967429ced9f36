/*
 * Base binding for a layout with a list, an included toolbar and a search input, plus a contact
 * state that subclasses set; the 2 passed up reserves two local observer slots for them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.contacts.ContactListState;

public abstract class RecyclerFormBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final ToolbarBinding toolbar;
   public final TextInputEditText searchInput;
   public ContactListState contactState;

   public RecyclerFormBinding(Object bindingComponent, View root, ToolbarBinding toolbar, TextInputEditText searchInput, RecyclerView recyclerView) {
      super(bindingComponent, root, 2);
      this.toolbar = toolbar;
      this.searchInput = searchInput;
      this.recyclerView = recyclerView;
   }
}
