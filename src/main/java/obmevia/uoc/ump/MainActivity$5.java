/*
 * Answers a dialog button press by calling MainActivity.access$200 on the activity stored at
 * construction. Each method reads $change once into a local. If a patch is present, the call is
 * forwarded through _access$dispatch with its arguments boxed into an Object array, and the local
 * code does not run. The static access$super routes a name to one of the private super$ helpers,
 * so a patch can reach Object's methods on an existing instance.
 */
package obmevia.uoc.ump;

import android.content.DialogInterface;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class MainActivity$5 implements DialogInterface.OnClickListener {

   // Instant Run patch for this class; null while none is loaded
   public static transient volatile IncrementalChange $change;
   public final MainActivity this$0;
   public static final long serialVersionUID = 1405616473057159978L;


   public MainActivity$5(MainActivity activity) {
      IncrementalChange change = $change;
      // The activity is stored before any patch runs, so a patch constructor finds the field
      // filled in.
      this.this$0 = activity;
      if(change != null) {
         Object[] initArgs = new Object[]{null, activity, new Object[0]};
         // init$args gets a null where the instance would go and returns an array whose element 0
         // becomes the argument list for init$body, once slot 0 is replaced with this.
         Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcvillare/uoc/ump/MainActivity$5;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcvillare/uoc/ump/MainActivity$5;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   public void onClick(DialogInterface dialog, int id) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] args = new Object[]{this, dialog, new Integer(id)};
         change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", args);
      } else {
         // The dialog and button id are ignored: every click here leads to the same access$200
         // call on this$0.
         MainActivity.access$200(this.this$0);
      }
   }

   // Lets a reloaded version of this class reach the original superclass methods
   public static Object access$super(MainActivity$5 instance, String name, Object... args) {
      try {
         // An unknown name falls to default and throws InstantReloadException naming the method,
         // its hash and this class. Void methods return null, and primitive results are boxed.
         switch(name.hashCode()) {
         case -2128160755:
            return instance.super$toString();
         case -1554832987:
            instance.super$finalize();
            return null;
         case -1021472056:
            // args[0] must be a Number; longValue narrows it to the timeout in milliseconds.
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
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/MainActivity$5"}));
         }
      } catch(Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Throws the given Throwable as is, checked or not. The declared RuntimeException result is
    * never produced and only lets callers write throw.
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
