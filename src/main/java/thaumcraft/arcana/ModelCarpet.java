/*
 * Builds a ho model of seven equal strips spaced 8 apart, from 20 down to -28, plus four small
 * pieces at ±20, ±28, all on a 256 by 128 grid. render() reads the counter V of the Minecraft
 * instance's h and draws each strip in its own GL push/pop. Each strip is lifted by 0.25 ×
 * gk.a(count/4) + 0.25, with count stepping once per strip, so the strips sit at staggered
 * heights. The four pieces are drawn inside the first and last strips' matrices, so they follow
 * those strips.
 */
package thaumcraft.arcana;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.gk;
import unnamed.ho;
import unnamed.qp;

public class ModelCarpet extends ho
{

    public qp carpetSections[];
    public qp carpetTassle[];
	
	public ModelCarpet()
	{
        carpetSections = new qp[7];
        carpetTassle = new qp[4];

        l = 256;
        m = 128;

        // The sections differ only in their second constructor value (0 to 60 by 10) and their
        // third a argument (20 down to -28 by 8).
        carpetSections[0] = new qp(this, 0, 0);
        carpetSections[0].a(-20F, 0.0F, 0.0F, 40, 2, 8);
        carpetSections[0].a(0.0F, 0.0F, 20F);
        carpetSections[0].b(256, 128);
        carpetSections[0].i = true;
        carpetSections[1] = new qp(this, 0, 10);
        carpetSections[1].a(-20F, 0.0F, 0.0F, 40, 2, 8);
        carpetSections[1].a(0.0F, 0.0F, 12F);
        carpetSections[1].b(256, 128);
        carpetSections[1].i = true;
        carpetSections[2] = new qp(this, 0, 20);
        carpetSections[2].a(-20F, 0.0F, 0.0F, 40, 2, 8);
        carpetSections[2].a(0.0F, 0.0F, 4F);
        carpetSections[2].b(256, 128);
        carpetSections[2].i = true;
        carpetSections[3] = new qp(this, 0, 30);
        carpetSections[3].a(-20F, 0.0F, 0.0F, 40, 2, 8);
        carpetSections[3].a(0.0F, 0.0F, -4F);
        carpetSections[3].b(256, 128);
        carpetSections[3].i = true;
        carpetSections[4] = new qp(this, 0, 40);
        carpetSections[4].a(-20F, 0.0F, 0.0F, 40, 2, 8);
        carpetSections[4].a(0.0F, 0.0F, -12F);
        carpetSections[4].b(256, 128);
        carpetSections[4].i = true;
        carpetSections[5] = new qp(this, 0, 50);
        carpetSections[5].a(-20F, 0.0F, 0.0F, 40, 2, 8);
        carpetSections[5].a(0.0F, 0.0F, -20F);
        carpetSections[5].b(256, 128);
        carpetSections[5].i = true;
        carpetSections[6] = new qp(this, 0, 60);
        carpetSections[6].a(-20F, 0.0F, 0.0F, 40, 2, 8);
        carpetSections[6].a(0.0F, 0.0F, -28F);
        carpetSections[6].b(256, 128);
        carpetSections[6].i = true;
        carpetTassle[0] = new qp(this, 0, 70);
        carpetTassle[0].a(0.0F, 0.0F, 0.0F, 2, 2, 2);
        carpetTassle[0].a(20F, 1.0F, -28F);
        carpetTassle[0].b(256, 128);
        carpetTassle[0].i = true;
        // All four pieces get the same angles: -0.7071 in f, 0 in g and 0.7071 in h.
        setRotation(carpetTassle[0], -0.7071F, 0.0F, 0.7071F);
        carpetTassle[1] = new qp(this, 0, 70);
        carpetTassle[1].a(0.0F, 0.0F, 0.0F, 2, 2, 2);
        carpetTassle[1].a(-20F, 1.0F, -28F);
        carpetTassle[1].b(256, 128);
        carpetTassle[1].i = true;
        setRotation(carpetTassle[1], -0.7071F, 0.0F, 0.7071F);
        carpetTassle[2] = new qp(this, 0, 70);
        carpetTassle[2].a(0.0F, 0.0F, 0.0F, 2, 2, 2);
        carpetTassle[2].a(20F, 1.0F, 28F);
        carpetTassle[2].b(256, 128);
        carpetTassle[2].i = true;
        setRotation(carpetTassle[2], -0.7071F, 0.0F, 0.7071F);
        carpetTassle[3] = new qp(this, 0, 70);
        carpetTassle[3].a(0.0F, 0.0F, 0.0F, 2, 2, 2);
        carpetTassle[3].a(-20F, 1.0F, 28F);
        carpetTassle[3].b(256, 128);
        carpetTassle[3].i = true;
        setRotation(carpetTassle[3], -0.7071F, 0.0F, 0.7071F);
	}
	
    private void setRotation(qp model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }
	
    public void render()
    {
    	int count = ModLoader.getMinecraftInstance().h.V;
    	
        for (int k = 0; k < 7; k++)
        {
        	// each section bobs one tick out of phase with the previous one
        	float bob = (float)gk.a((float)count/4)*0.25f+0.25f;
        	
            // The push/pop pair keeps each strip's lift, the -0.25 shift and the fivefold y scale
            // from adding up across iterations.
            GL11.glPushMatrix();
            
            GL11.glTranslatef(0, bob, 0);
            carpetSections[k].a(0.0625F);
            // The shift and y scale apply after the strip is drawn, so they affect only the pieces
            // drawn next.
            GL11.glTranslatef(0, -0.25f, 0);
            GL11.glScalef(1, 5, 1);
            
            // Pieces 0 and 1 (at -28) go with strip 6, and pieces 2 and 3 (at 28) go with strip 0,
            // so each pair shares that strip's lift.
            if (k == 6)
            {
                carpetTassle[0].a(0.0625F);
                carpetTassle[1].a(0.0625F);
            } else
                if (k == 0)
                {
                    carpetTassle[2].a(0.0625F);
                    carpetTassle[3].a(0.0625F);
                }
            
            GL11.glPopMatrix();
            count++;
        }

    }
	
    /**
     * Empty override, so calls to the six-float a do nothing on this model.
     */
    public void a(float f, float f1, float f2, float f3, float f4, float f5)
    {
    }
}
