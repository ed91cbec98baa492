/*
 * Deletes, from a database query result, every record whose id_usuari field matches the signed-in
 * user's uid. onDataChange walks the snapshot's children, reads each as a Map, compares the field
 * with the uid obtained through MainActivity.access$000, and removes matching children through
 * their own references. Every entry point first checks $change and hands the call to a loaded
 * Instant Run patch instead of running its body. access$super exposes Object's methods on this
 * instance to such a patch.
 */
package obmevia.uoc.ump;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

public class MainActivity$6 implements ValueEventListener {

   // Instant Run patch for this class; null while none is loaded
   public static transient volatile IncrementalChange $change;
   /**
    * The activity whose access$000 result supplies the current user; it is fixed at construction.
    */
   public final MainActivity this$0;
   public static final long serialVersionUID = 1700478131753151985L;


   /**
    * The field is assigned before the patch check. With a patch, slot 0 of the array from
    * init$args is set to this before init$body runs.
    */
   public MainActivity$6(MainActivity activity) {
      IncrementalChange change = $change;
      this.this$0 = activity;
      if(change != null) {
         Object[] initArgs = new Object[]{null, activity, new Object[0]};
         Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcvillare/uoc/ump/MainActivity$6;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcvillare/uoc/ump/MainActivity$6;Lcvillare/uoc/ump/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   /**
    * Runs each time a snapshot is delivered. The Task returned by each removeValue call is not
    * waited on, so several deletes may be in flight together.
    */
   public void onDataChange(DataSnapshot dataSnapshot) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] args = new Object[]{this, dataSnapshot};
         change._access$dispatch("onDataChange.(Lcom/google/firebase/database/DataSnapshot;)V", args);
      } else {
         // The snapshot's children are walked one by one; an empty snapshot removes nothing.
         // Remove every entry that belongs to the current user
         for(DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
            // Each child's value is cast to a Map, so every child must be a keyed object rather
            // than a plain value.
            Map data = (Map)postSnapshot.getValue();
            // Example: a child holding id_usuari "abc" while the uid is "ABC" matches, because
            // equalsIgnoreCase ignores case, and is removed.
            String userId = (String)data.get("id_usuari");
            // Looked up inside the loop, so each child is compared with whoever is signed in at
            // that moment.
            String currentUid = MainActivity.access$000(this.this$0).getCurrentUser().getUid();
            if(userId.equalsIgnoreCase(currentUid)) {
               // Only the matching child's node is deleted; its siblings in the snapshot are left
               // in place.
               postSnapshot.getRef().removeValue();
            }
         }

      }
   }

   /**
    * Without a patch, a cancelled read does nothing: no message, no retry, no log.
    */
   public void onCancelled(DatabaseError databaseError) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] args = new Object[]{this, databaseError};
         change._access$dispatch("onCancelled.(Lcom/google/firebase/database/DatabaseError;)V", args);
      }
   }

   // Lets a reloaded version of this class reach the original superclass methods
   public static Object access$super(MainActivity$6 instance, String name, Object... args) {
      try {
         // Each known hash runs one Object method. Any other name throws InstantReloadException
         // with the name, its hash and this class.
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
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/MainActivity$6"}));
         }
      } catch(Throwable thrown) {
         // Throwables leave unwrapped, checked ones included, via rethrow$.
         throw rethrow$(thrown);
      }
   }

   /**
    * The cast to the type parameter lets a checked exception escape without being declared.
    * Nothing is ever returned.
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
