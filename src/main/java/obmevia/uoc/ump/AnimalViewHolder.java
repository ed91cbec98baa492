/*
 * Wraps one RecyclerView row: setNom writes a name into the row's post_title_txtview text view,
 * and setUrlPhoto has Picasso load an image from a URL into the row's post_image view.
 */
package obmevia.uoc.ump;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class AnimalViewHolder extends RecyclerView.ViewHolder {
 View mView;
 private static final long serialVersionUID = -10544392869431339L;

 public AnimalViewHolder(View itemView) {
  super(itemView);
  mView = itemView;
 }

 public void setNom(String nom){
  // The view is looked up by id on each call rather than kept in a field.
  TextView post_title = (TextView) mView.findViewById(R.id.post_title_txtview);
  post_title.setText(nom);
 }

 public void setUrlPhoto(Context ctx, String urlPhoto){
  ImageView post_image = (ImageView) mView.findViewById(R.id.post_image);
  // fit() scales the image to the ImageView's measured size, so loading waits until that view has
  // been laid out.
  Picasso.with(ctx).load(urlPhoto).fit().into(post_image);
 }
}
