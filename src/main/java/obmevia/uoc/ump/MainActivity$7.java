/*
 * Deletes, from a database query result, every message in which the signed-in user is either
 * sender or receiver. onDataChange reads each child as a Map, compares its sender and then its
 * receiver with the uid reached through MainActivity.access$000, and removes a matching child
 * through its own reference. Each entry point first checks $change and, if an Instant Run patch is
 * loaded, forwards the call to it instead of running the body. access$super lets such a patch call
 * Object's methods on this instance.
 */
package obmevia.uoc.ump;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

public class MainActivity$7 implements ValueEventListener {

   // Instant Run patch for this class; null while none is loaded
   public static transient volatile IncrementalChange $change;
   /**
    * Set once in the constructor; each uid lookup in onDataChange goes through it.
    */
   public final MainActivity this$0;
   public static final long serialVersionUID = 2888024895902054161L;


   /**
    * this$0 is filled before any patch runs. With a patch, init$args returns an array whose
    * element 0 becomes the argument list for init$body, after slot 0 is set to this.
    */
   public MainActivity$7(MainActivity activity) {
      IncrementalChange change = $change;
      this.this$0 = activity;
      if(change != null) {
         Object[] initArgs = new Object[]{null, activity, new Object[0]};
         Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcvillare/uoc/ump/MainActivity$7;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcvillare/uoc/ump/MainActivity$7;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   /**
    * Called for every snapshot delivered. Each removeValue returns a Task that is not awaited, so
    * deletes proceed independently of the loop.
    */
   public void onDataChange(DataSnapshot dataSnapshot) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] args = new Object[]{this, dataSnapshot};
         change._access$dispatch("onDataChange.(Lcom/google/firebase/database/DataSnapshot;)V", args);
      } else {
         // Each child of the snapshot is checked; an empty snapshot removes nothing.
         // Remove every message the current user sent or received
         for(DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
            // Each child value must be a keyed object, since it is cast to a Map before its fields
            // are read.
            Map data = (Map)postSnapshot.getValue();
            // Both fields are read up front, but receiver is only consulted when sender does not
            // match.
            String sender = (String)data.get("sender");
            String receiver = (String)data.get("receiver");
            String currentUid = MainActivity.access$000(this.this$0).getCurrentUser().getUid();
            // Example: with uid "u1", a message from "U1" to "u2" is removed here. One from "u2"
            // to "u1" is removed in the else branch, and one between "u2" and "u3" is kept.
            if(sender.equalsIgnoreCase(currentUid)) {
               // Either branch deletes the whole child, so a message where the user is both sender
               // and receiver is removed once.
               postSnapshot.getRef().removeValue();
            } else {
               // The uid is fetched a second time through access$000 for the receiver test.
               String receiverUid = MainActivity.access$000(this.this$0).getCurrentUser().getUid();
               if(receiver.equalsIgnoreCase(receiverUid)) {
                  postSnapshot.getRef().removeValue();
               }
            }
         }

      }
   }

   /**
    * Without a patch, a cancelled read is ignored: nothing is shown, logged or retried.
    */
   public void onCancelled(DatabaseError databaseError) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] args = new Object[]{this, databaseError};
         change._access$dispatch("onCancelled.(Lcom/google/firebase/database/DatabaseError;)V", args);
      }
   }

   // Lets a reloaded version of this class reach the original superclass methods
   public static Object access$super(MainActivity$7 instance, String name, Object... args) {
      try {
         // The name's hashCode selects one Object method. Any other name reaches default and
         // throws InstantReloadException with the name, its hash and this class.
         switch(name.hashCode()) {
         case -2128160755:
            return instance.super$toString();
         case -1554832987:
            instance.super$finalize();
            return null;
         case -1021472056:
            // args[0] must be a Number; it is narrowed with longValue to the timeout.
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
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/MainActivity$7"}));
         }
      } catch(Throwable thrown) {
         // Every Throwable is rethrown as is, checked ones included, without wrapping.
         throw rethrow$(thrown);
      }
   }

   /**
    * The unchecked cast lets a checked exception pass undeclared; the method never returns
    * normally.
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
