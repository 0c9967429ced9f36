package app.base;

import android.view.View;

import androidx.recyclerview.widget.f1_2;

import decoder.TextDecryptor;

import util.AppUtils;

/**
 * Long-click listener tied to one adapter item and its holder. It calls holder.c() before handing
 * the item to the adapter callback, and always consumes the event.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
   public final ContactAdapter this$0;
   public final Object $item;
   public final TripItemHolder $holder;

   @Override
   public final boolean onLongClick(View it) {
      ContactAdapter adapter = this.this$0;
      AppUtils.checkNotNullParameter(TextDecryptor.getString("}|p"), adapter);
      Object item = this.$item;
      AppUtils.checkNotNullParameter(TextDecryptor.getString("yyp|"), item);
      f1_2 holder = this.$holder;
      AppUtils.checkNotNullParameter(TextDecryptor.getString("yyp}"), holder);
      holder.c();
      adapter.callback.onItemLongClick(item);
      return true;
   }

   public ItemLongClickListener(ContactAdapter adapter, Object item, TripItemHolder holder) {
      this.this$0 = adapter;
      this.$item = item;
      this.$holder = holder;
   }
}
