// androidx FragmentManager's LaunchedFragmentInfo under the name the decompiled files use: z the fragment's who, a the request code.
package m0;

public class v_2 {
    public String z;
    public int a;
}
