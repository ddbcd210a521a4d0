/*
 * Records up to 1024 distinct three-byte rune combinations in three parallel arrays, where index a
 * of each array together forms one entry and -1 in rune1 marks a free slot. The arrays are saved
 * and loaded under the keys rune1, rune2 and rune3, and markDirty flags the data for saving after
 * each change.
 */
package thaumcraft;

import unnamed.SavedData;
import unnamed.TagCompound;

public class SealData extends SavedData {
        public byte rune1[] = new byte[1024];
        public byte rune2[] = new byte[1024];
        public byte rune3[] = new byte[1024];

        public SealData(String s)
        {
        	super(s);
            
            // Every slot starts free, and marking dirty flags the empty table for saving.
            for (int a=0;a<1024;a++) {
            	rune1[a]=-1;
            	rune2[a]=-1;
            	rune3[a]=-1;
            }

            markDirty();
        }

        public void readFromNBT(TagCompound nbttagcompound)
        {
        	rune1 = nbttagcompound.getByteArray("rune1");
        	rune2 = nbttagcompound.getByteArray("rune2");
        	rune3 = nbttagcompound.getByteArray("rune3");
        }

        public void writeToNBT(TagCompound nbttagcompound)
        {
        	nbttagcompound.putByteArray("rune1", rune1);
        	nbttagcompound.putByteArray("rune2", rune2);
        	nbttagcompound.putByteArray("rune3", rune3);
        }
        
        public void addCombination(byte i1, byte i2, byte i3)
        {
        	// Stores the combination in the first free slot unless it is already known; if all
        	// 1024 slots are taken, it is dropped without error. markDirty runs in every case.
        	if (!knownCombination(i1,i2,i3))
        	{
	        	for (int a=0;a<1024;a++) {
		            if (rune1[a]==-1)
		            {
	        			rune1[a]=i1;
	        			rune2[a]=i2;
	        			rune3[a]=i3;
	        			break;
		            }
	            }
        	}
            markDirty();
        }
        
        public boolean knownCombination(byte i1, byte i2, byte i3)
        {
        	// Linear scan over all 1024 slots, comparing all three bytes.
        	for (int a=0;a<1024;a++) {
	            if (i1==rune1[a] && i2==rune2[a] && i3==rune3[a])
	            {
	                return true;
	            }
            }
            return false;
        }

    }
