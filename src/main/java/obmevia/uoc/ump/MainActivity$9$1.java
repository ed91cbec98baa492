/*
 * Opens SingleAnimalActivity for one post when a view is clicked, passing that post's key as the
 * PostID extra. The listener keeps the enclosing MainActivity$9 and reaches the activity through
 * that object's this$0 field, which serves both as Intent context and as launcher. Each entry
 * point first checks $change and, if an Instant Run patch is loaded, forwards the call to it
 * instead. access$super gives such a patch access to Object's methods on this instance.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class MainActivity$9$1 implements View.OnClickListener {

   // Instant Run patch for this class; null while none is loaded
   public static transient volatile IncrementalChange $change;
   /**
    * Fixed at construction, so every click on this instance opens the same post.
    */
   public final String val$post_key;
   /**
    * The enclosing MainActivity$9; its this$0 supplies the activity used below.
    */
   public final MainActivity$9 this$1;
   public static final long serialVersionUID = 58725022137791075L;


   public MainActivity$9$1(MainActivity$9 parent, String postKey) {
      IncrementalChange change = $change;
      this.this$1 = parent;
      // Both fields are set before the patch check, so a patch constructor finds them filled.
      this.val$post_key = postKey;
      if(change != null) {
         // The array mirrors the constructor: a null placeholder for the instance, the parent, the
         // key and an empty varargs array. Slot 0 of the returned argument array is later set to
         // this.
         Object[] initArgs = new Object[]{null, parent, postKey, new Object[0]};
         Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcvillare/uoc/ump/MainActivity$9$1;Lcvillare/uoc/ump/MainActivity$9;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcvillare/uoc/ump/MainActivity$9$1;Lcvillare/uoc/ump/MainActivity$9;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   /**
    * The clicked view is not read; only the stored key decides which post opens.
    */
   public void onClick(View view) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] args = new Object[]{this, view};
         change._access$dispatch("onClick.(Landroid/view/View;)V", args);
      } else {
         Intent singleActivity = new Intent(this.this$1.this$0, SingleAnimalActivity.class);
         // A null key is stored as a null PostID extra rather than left out.
         singleActivity.putExtra("PostID", this.val$post_key);
         // MainActivity is not finished here, so it stays beneath the new screen.
         this.this$1.this$0.startActivity(singleActivity);
      }
   }

   // Lets a reloaded version of this class reach the original superclass methods
   public static Object access$super(MainActivity$9$1 instance, String name, Object... args) {
      try {
         // The name's hashCode picks one Object method. Any other name throws
         // InstantReloadException with the name, its hash and this class.
         switch(name.hashCode()) {
         case -2128160755:
            return instance.super$toString();
         case -1554832987:
            instance.super$finalize();
            return null;
         case -1021472056:
            instance.super$wait(((Number)args[0]).longValue());
            return null;
         case 201261558:
            return instance.super$getClass();
         case 1403628309:
            return new Integer(instance.super$hashCode());
         case 1814730534:
            return new Boolean(instance.super$equals(args[0]));
         case 2025021518:
            return instance.super$clone();
         default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/MainActivity$9$1"}));
         }
      } catch(Throwable thrown) {
         // Every Throwable leaves unwrapped through rethrow$, checked ones included.
         throw rethrow$(thrown);
      }
   }

   /**
    * The unchecked cast lets checked exceptions be thrown undeclared; the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }

   private String super$toString() {
      return super.toString();
   }

   private void super$finalize() throws Throwable {
      super.finalize();
   }

   private void super$wait(long timeout) throws InterruptedException {
      super.wait(timeout);
   }

   private Class super$getClass() {
      return super.getClass();
   }

   private int super$hashCode() {
      return super.hashCode();
   }

   private boolean super$equals(Object other) {
      return super.equals(other);
   }

   private Object super$clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
