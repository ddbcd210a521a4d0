/*
 * Puts a remembered block id and its metadata back into the world once a countdown of updates runs
 * out.
 */
package thaumcraft.arcana;

import thaumcraft.TileMemory;

public class TileVoidHole extends TileMemory
{
	private int countdown = 200;
    public TileVoidHole()
    {
        super();
    }
    
    public TileVoidHole(int blockOld, int metaOld, int playerdim, int seconds)
    {
    	super(blockOld, metaOld, playerdim);
    	// Twenty updates per second; the no-argument constructor defaults to 200.
    	countdown = 20*seconds;
    }
    
    @Override
    public boolean canUpdate()
    {
        return true;
    }
    
    @Override
    public void n_()
    {
        super.n_();
        
        if (i.F) return;

        // restore the remembered block once the countdown runs out
        countdown--;
        // The equality test fires only once, since later updates drive the countdown negative.
        if (countdown==0) i.d(j, k, l, oldblock, oldmeta);
    }
}
