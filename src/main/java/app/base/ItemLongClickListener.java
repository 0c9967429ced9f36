package app.base;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoder.TextDecryptor;


/**
 * Long-click listener tied to one adapter item and its holder. It reads the holder's position before handing
 * the item to the adapter callback, and always consumes the event.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
   public final ContactAdapter this$0;
   public final Object $item;
   public final TripItemHolder $holder;

   @Override
   public final boolean onLongClick(View it) {
      ContactAdapter adapter = this.this$0;
      Intrinsics.checkNotNullParameter(adapter, TextDecryptor.getString("}|p"));
      Object item = this.$item;
      Intrinsics.checkNotNullParameter(item, TextDecryptor.getString("yyp|"));
      RecyclerView.ViewHolder holder = this.$holder;
      Intrinsics.checkNotNullParameter(holder, TextDecryptor.getString("yyp}"));
      holder.getAdapterPosition();
      adapter.listener.onCancelled(item);
      return true;
   }

   public ItemLongClickListener(ContactAdapter adapter, Object item, TripItemHolder holder) {
      this.this$0 = adapter;
      this.$item = item;
      this.$holder = holder;
   }
}
