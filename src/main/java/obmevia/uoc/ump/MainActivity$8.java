/*
 * Acts on the end of a task that carries no result value, and decides only on whether it
 * succeeded. On success it shows a toast, starts SignupActivity and finishes MainActivity, so the
 * user leaves this screen for signup. On failure it only shows an error toast and stays put. As in
 * every entry point here, a loaded Instant Run patch in $change takes the call instead, and
 * access$super exposes Object's methods to that patch.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class MainActivity$8 implements OnCompleteListener<Void> {

   // Instant Run patch for this class; null while none is loaded
   public static transient volatile IncrementalChange $change;
   /**
    * The activity used as toast context, as the Intent source and as the screen that gets
    * finished.
    */
   public final MainActivity this$0;
   public static final long serialVersionUID = 8734343305049638629L;


   /**
    * this$0 is assigned before the patch check. With a patch, slot 0 of init$args' returned array
    * is set to this before init$body runs.
    */
   public MainActivity$8(MainActivity activity) {
      IncrementalChange change = $change;
      this.this$0 = activity;
      if(change != null) {
         Object[] initArgs = new Object[]{null, activity, new Object[0]};
         Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcvillare/uoc/ump/MainActivity$8;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcvillare/uoc/ump/MainActivity$8;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   /**
    * Task<Void> holds no value, so only isSuccessful is read. On failure the task's exception is
    * neither shown nor logged.
    */
   public void onComplete(@NonNull Task<Void> task) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] args = new Object[]{this, task};
         change._access$dispatch("onComplete.(Lcom/google/android/gms/tasks/Task;)V", args);
      } else {
         if(task.isSuccessful()) {
            // The toast is shown before navigation and does not depend on the activity staying
            // open, so it remains visible after finish.
            Toast.makeText(this.this$0, "El teu perfil ha sigut eliminat. Registrat avia't!", Toast.LENGTH_SHORT).show();
            Intent signupIntent = new Intent(this.this$0, SignupActivity.class);
            // startActivity comes before finish so the signup screen is launched first. finish
            // then removes MainActivity from the back stack, so Back does not lead back to it.
            this.this$0.startActivity(signupIntent);
            this.this$0.finish();
         } else {
            // No navigation on failure, so MainActivity stays open and the user can try again from
            // it.
            Toast.makeText(this.this$0, "Hi ha hagut un error en esborrar el teu compte!", Toast.LENGTH_SHORT).show();
         }

      }
   }

   // Lets a reloaded version of this class reach the original superclass methods
   public static Object access$super(MainActivity$8 instance, String name, Object... args) {
      try {
         // Each known hash runs one Object method on this instance. Any other name throws
         // InstantReloadException naming the method, its hash and this class.
         switch(name.hashCode()) {
         case -2128160755:
            return instance.super$toString();
         case -1554832987:
            instance.super$finalize();
            return null;
         case -1021472056:
            // The timed wait needs args[0] to be a Number, narrowed with longValue.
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
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/MainActivity$8"}));
         }
      } catch(Throwable thrown) {
         // Throwables pass through unwrapped via rethrow$, checked ones included.
         throw rethrow$(thrown);
      }
   }

   /**
    * Casting to the type parameter lets a checked exception be thrown undeclared. The
    * RuntimeException result type exists only so callers can write throw.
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
