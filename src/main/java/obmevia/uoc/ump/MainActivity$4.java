/*
 * Handles a dialog button press by calling MainActivity.access$100 on the activity handed to the
 * constructor. Each entry point first copies the static $change into a local. When an Instant Run
 * patch is loaded, the arguments are packed into an Object array and sent through _access$dispatch
 * under a descriptor string, and the local body is skipped. access$super and the private super$
 * helpers let such a patch call Object's own methods on this instance.
 */
package obmevia.uoc.ump;

import android.content.DialogInterface;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class MainActivity$4 implements DialogInterface.OnClickListener {

   // Instant Run patch for this class; null while none is loaded
   public static transient volatile IncrementalChange $change;
   public final MainActivity this$0;
   public static final long serialVersionUID = -4868439323293115122L;


   public MainActivity$4(MainActivity activity) {
      IncrementalChange change = $change;
      // Set before the patch check, so the field already holds the activity if a patch takes over
      // construction.
      this.this$0 = activity;
      if(change != null) {
         // Slot 0 is null because the instance cannot be handed over yet. Element 0 of the
         // returned array is the argument array for init$body, and its slot 0 is then set to this
         // so the patch body runs on the new object.
         Object[] initArgs = new Object[]{null, activity, new Object[0]};
         Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcvillare/uoc/ump/MainActivity$4;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcvillare/uoc/ump/MainActivity$4;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   public void onClick(DialogInterface dialog, int id) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] args = new Object[]{this, dialog, new Integer(id)};
         change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", args);
      } else {
         // Neither dialog nor id is read, so every button wired to this listener makes the same
         // call.
         MainActivity.access$100(this.this$0);
      }
   }

   // Lets a reloaded version of this class reach the original superclass methods
   public static Object access$super(MainActivity$4 instance, String name, Object... args) {
      try {
         // The name is matched by its hashCode. Each known value runs one Object method on this
         // instance, and any other name throws InstantReloadException carrying the name, its hash
         // and this class.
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
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/MainActivity$4"}));
         }
      } catch(Throwable thrown) {
         // Every Throwable, checked ones included, leaves unwrapped through rethrow$.
         throw rethrow$(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked exception pass without a throws clause. The
    * RuntimeException return type only lets callers write throw, since the method never returns.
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
