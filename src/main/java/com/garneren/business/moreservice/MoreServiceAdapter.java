/*
 * Shows service icons in a RecyclerView from an internal list that setServices replaces. Each
 * item's icon resolves to a bundled drawable when IconResolver finds one; otherwise ImageLoader
 * loads it as a remote image. Clicks go through the MoreServiceManager singleton: items whose
 * identifier matches the manager's are ignored, and the others reach its click listener.
 */
package com.garneren.business.moreservice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.util.IconResolver;
import com.garneren.business.service.R;
import com.garneren.lib.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MoreServiceAdapter extends RecyclerView.Adapter{
    private List<MoreServiceItem> services = new ArrayList<>();
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only returns ServiceViewHolder.
        bindItem(((ServiceViewHolder) holder), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MoreServiceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    public ServiceViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the root's layout_ attributes from XML are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.more_service_custome_sevice_list_item, null);
        return new ServiceViewHolder(view);
    }

    public void bindItem(@NonNull final ServiceViewHolder holder, int position) {
        final MoreServiceItem item = services.get(position);
        if (item.icon != null) {
            // A non-null id means the icon names a local drawable; null falls back to treating the
            // icon as an image address.
            Integer id = IconResolver.getIconResId(holder.itemView.getContext(), item.icon);
            if (id != null) {
                holder.iconView.setImageResource(id);
            } else {
                ImageLoader.getInstance().loadImage(item.icon, holder.iconView);
            }
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is built on each bind and captures this item, so a recycled holder
                // always dispatches its current item.
                if(item.identifier != null && item.identifier.equals(MoreServiceManager.getInstance().getIdentifier())) {
                    return;
                }
                if (MoreServiceManager.getInstance().getClickListener() != null) {
                    MoreServiceManager.getInstance().getClickListener().onItemClick(holder.itemView.getContext(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (services != null) {
            return services.size();
        }
        return 0;
    }

    public void setServices(List<MoreServiceItem> services) {
        // Copying first matters when the argument is this adapter's own list from getServices;
        // without the copy, clear would empty the source before addAll.
        List<MoreServiceItem> copy = new ArrayList<>(services);
        this.services.clear();
        this.services.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<MoreServiceItem> getServices() {
        return services;
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private LinearLayout rootView;

        public ServiceViewHolder(final View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_logo);
            rootView = itemView.findViewById(R.id.normal_item_rootview);
        }

    }
}
