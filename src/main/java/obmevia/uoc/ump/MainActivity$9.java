package obmevia.uoc.ump;

public class MainActivity$9 {
    public final MainActivity this$0;

    public MainActivity$9(MainActivity activity) {
        this.this$0 = activity;
    }
}
