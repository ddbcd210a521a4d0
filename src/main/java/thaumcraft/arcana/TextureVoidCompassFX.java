/*
 * Animates a compass icon whose needle turns toward the nearest qualifying special tile in the
 * player's dimension. The constructor copies the icon's pixels from the item sheet once. Each call
 * of a() rewrites the RGBA bytes in f from that copy and refreshes the target through updatePos
 * every 60 calls. It then eases the needle angle toward the target with a damped spring and draws
 * two needle lines over the icon. lastX and lastZ carry the target from updatePos to a().
 */
package thaumcraft.arcana;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import thaumcraft.SISpecialTile;
import thaumcraft.ThaumCraftRenderer;

import unnamed.aaw;
import unnamed.bo;
import unnamed.mod_ThaumCraft;
import unnamed.tt;

public class TextureVoidCompassFX extends tt {
	private Minecraft mc;

	private int[] compassIconImageData;

	/**
	 * Needle angle in radians, advanced by needleVelocity on every call of a().
	 */
	private double needleAngle;
	/**
	 * Angular velocity of the needle, damped on every call.
	 */
	private double needleVelocity;
	/**
	 * Target coordinates set by updatePos; when both are zero there is no target, and a() picks a
	 * random angle instead.
	 */
	private double lastX;
	private double lastZ;

	private int count;

	private int pack_size;

	public void a(aaw renderengine)
	{
		// Binds the texture id that renderengine.b returns for the item sheet as a GL_TEXTURE_2D
		// (3553).
		GL11.glBindTexture(3553, renderengine.b("/thaumcraft/resources/items.png"));
	}

	public TextureVoidCompassFX(Minecraft par1Minecraft)
	{
		super(mod_ThaumCraft.itemVoidCompass.b(0));

		this.compassIconImageData = new int[256];
		this.mc = par1Minecraft;
		this.k = 1;
		this.pack_size = ThaumCraftRenderer.getTexSize("/thaumcraft/resources/items.png", 16);
		this.f = new byte[this.pack_size * this.pack_size * 4];

		try
		{
			BufferedImage image = ImageIO.read(Minecraft.class.getResource("/thaumcraft/resources/items.png"));

			// Origin of the icon cell in a grid 16 cells wide, each cell 16 pixels; for g = 35
			// this gives x 48 and y 32.
			int iconX = this.g % 16 * 16;
			int iconY = this.g / 16 * 16;
			this.compassIconImageData = new int[this.pack_size * this.pack_size];
			// Reads the 16x16 cell into the pixel array with a row stride of pack_size.
			image.getRGB(iconX, iconY, 16, 16, this.compassIconImageData, 0, this.pack_size);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private void updatePos()
	{
	 Collection c = mod_ThaumCraft.SpecialTileHM.values();
		
	 bo target = bo.a(0.0, 0.0, 0.0);
	 // Keeps the smallest value that mc.h.g gives over all qualifying tiles; if no tile qualifies,
	 // target stays at the origin, so lastX and lastZ become 0.
	 double distance = Double.MAX_VALUE;
	 // no target: point nowhere
	 if (mod_ThaumCraft.inventory[3]==-1)
	 {
		 lastZ = 0;
		 lastX = 0;
		 return;
	 }
	 Iterator tiles = c.iterator();
	        while(tiles.hasNext()) {
    		SISpecialTile tile = (SISpecialTile) tiles.next(); 
    		
    		  if (tile.type != 2) continue; //not a monolith
    		  if (tile.dimension != mc.h.aB) continue; //not in same dimension
    		  double tileDistance = mc.h.g(tile.x+0.5, tile.y+0.5, tile.z+0.5);
    		  if (tileDistance<distance)
    		  {
                    target = bo.a(tile.x+0.5, tile.y + 0.5, tile.z + 0.5);
    		  		distance = tileDistance;
    		  }
    	 }
	        // The sound plays only when a tile was found and both X and Z differ from the last
	        // target, so a new target that shares either coordinate stays silent.
	        if ((distance!=Double.MAX_VALUE && lastX!=target.a && lastZ!=target.c))
	        {
	        	mc.f.a(mc.h, "thaumcraft.monolithfound", 2F, 1F);
	        }
	        lastX = target.a;
            lastZ = target.c;
	}
	
	public void a()
	{
		// The target lookup runs on the first call and then once every 60 calls; in between, the
		// needle keeps easing toward the last target.
		--count;
		if (count <= 0)
		{
			if (mc.f != null && mc.h != null)
			{
				updatePos();
			}
			count = 60;
		}

		// Restores the plain icon on every call so that needle lines drawn in earlier calls never
		// pile up.
		for (int pixel = 0; pixel < this.pack_size * this.pack_size; ++pixel)
		{
			int alpha =  this.compassIconImageData[pixel] >> 24 & this.pack_size * this.pack_size - 1;
			int red =    this.compassIconImageData[pixel] >> 16 & this.pack_size * this.pack_size - 1;
			int green =  this.compassIconImageData[pixel] >> 8 & this.pack_size * this.pack_size - 1;
			int blue =   this.compassIconImageData[pixel] >> 0 & this.pack_size * this.pack_size - 1;

			// anaglyph 3D colour mixing
			if (this.h)
			{
				int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
				int mixedGreen = (red * 30 + green * 70) / 100;
				int mixedBlue = (red * 30 + blue * 70) / 100;
				red = mixedRed;
				green = mixedGreen;
				blue = mixedBlue;
			}

			this.f[pixel * 4 + 0] = (byte)red;
			this.f[pixel * 4 + 1] = (byte)green;
			this.f[pixel * 4 + 2] = (byte)blue;
			this.f[pixel * 4 + 3] = (byte)alpha;
		}

		double targetAngle = 0.0D;

		if (mc.f != null && mc.h != null)
		{
			double dx = this.lastX - mc.h.o;
			double dz = this.lastZ - mc.h.q;
			// Turns the yaw in mc.h.u, shifted by 90 degrees, into radians and subtracts the world
			// bearing to the target, which gives the needle angle relative to the view.
			targetAngle = (mc.h.u - 90.0F) * Math.PI / 180.0D - Math.atan2(dz, dx);

			// spin randomly when there is nothing to point at
			if (!mc.f.t.e() || (this.lastX == 0. && this.lastZ == 0.))
			{
				targetAngle = Math.random() * Math.PI * 2.0D;
			}
		}

		double angleDelta;

		// Wraps the difference into [-pi, pi) so the needle turns the short way round, then clamps
		// it to [-1, 1].
		for (angleDelta = targetAngle - this.needleAngle; angleDelta < -Math.PI; angleDelta += 2 * Math.PI)
		{
			;
		}

		while (angleDelta >= Math.PI)
		{
			angleDelta -= 2 * Math.PI;
		}

		if (angleDelta < -1.0D)
		{
			angleDelta = -1.0D;
		}

		if (angleDelta > 1.0D)
		{
			angleDelta = 1.0D;
		}

		// Damped spring: with velocity 0 and a delta of 1, velocity becomes (0 + 0.1) * 0.8 =
		// 0.08, and the angle moves by 0.08.
		this.needleVelocity += angleDelta * 0.1D;
		this.needleVelocity *= 0.8D;
		this.needleAngle += this.needleVelocity;
		double sin = Math.sin(this.needleAngle);
		double cos = Math.cos(this.needleAngle);
		// For a 16-pixel icon each step is 0.3 pixels from the centre (8.5, 7.5); vertical offsets
		// are halved below.
		double unit = 0.3 * (pack_size/16.0);
		double x = pack_size / 2.0 + 0.5;
		double y = pack_size / 2.0 - 0.5;
		int step;

		for (step = -4; step <= 4; ++step)
		{
			int px = (int)(x + cos * step * unit);
			int py = (int)(y - sin * step * unit*0.5);
			int index = py * pack_size + px;
			int red = 100;
			int green = 100;
			int blue = 100;
			short alpha = 255;

			if (h)
			{
				int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
				int mixedGreen = (red * 30 + green * 70) / 100;
				int mixedBlue = (red * 30 + blue * 70) / 100;
				red = mixedRed;
				green = mixedGreen;
				blue = mixedBlue;
			}

			f[index * 4 + 0] = (byte)red;
			f[index * 4 + 1] = (byte)green;
			f[index * 4 + 2] = (byte)blue;
			f[index * 4 + 3] = (byte)alpha;
		}

		// Steps 0 to 16 are drawn in colour toward the target and steps -8 to -1 as a grey tail;
		// at angle 0, step 16 lands on px 8, py int(7.5 + 2.4) = 9, index 152.
		for (step = -8; step <= 16; ++step)
		{
			int px = (int)(x + sin * step * unit);
			int py = (int)(y + cos * step * unit*0.5);
			int index = py * pack_size + px;
			int red = step >= 0 ? 175 : 100;
			int green = step >= 0 ? 20 : 100;
			int blue = step >= 0 ? 255 : 100;
			short alpha = 255;

			if (h)
			{
				int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
				int mixedGreen = (red * 30 + green * 70) / 100;
				int mixedBlue = (red * 30 + blue * 70) / 100;
				red = mixedRed;
				green = mixedGreen;
				blue = mixedBlue;
			}

			f[index * 4 + 0] = (byte)red;
			f[index * 4 + 1] = (byte)green;
			f[index * 4 + 2] = (byte)blue;
			f[index * 4 + 3] = (byte)alpha;
		}
	}

}
