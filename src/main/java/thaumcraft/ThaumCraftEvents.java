/*
 * Runs per-player aura and equipment logic against the shared aura map in mod_ThaumCraft, which is
 * keyed by chunk x, chunk z and dimension. pollAura selects the aura chunk under the player, and
 * updateAura ages and balances a slice of the current dimension's chunks on each call.
 * checkInventory condenses the player's relevant items into a five-slot code array. handleBoots
 * consumes that array, with inv[1] choosing the boot mode, and keeps jump, fall and stomp state in
 * instance fields between calls.
 */
package thaumcraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.ThaumCraftCore;
import unnamed.ItemStack;
import unnamed.EntityLiving;
import unnamed.InventoryPlayer;
import unnamed.MathUtil;
import unnamed.mod_ThaumCraft;
import unnamed.ClientPlayer;
import unnamed.BoundingBox;
import unnamed.FogEvent;
import unnamed.PlayerEntity;
import unnamed.World;

public class ThaumCraftEvents
{

   public void pollAura(World world, PlayerEntity player)
   {
      if (mod_ThaumCraft.currentAura == null)
      {
         mod_ThaumCraft.currentAura = new SIAuraChunk();
      }

      // Shifting right by 4 turns block coordinates into chunk coordinates, e.g. posX 37 gives 2
      // and posX -0.5 gives -1.
      // The key [chunkX, chunkZ, dimension] matches the list keys used in updateAura.
      int auraX = (int) Math.floor(player.posX) >> 4;
      int auraZ = (int) Math.floor(player.posZ) >> 4;

      List key = Arrays.asList(new Number[] {auraX, auraZ, ThaumCraftCore.getDimension(world)});
      SIAuraChunk ac = (SIAuraChunk) mod_ThaumCraft.AuraHM.get(key);

      if (ac != null)
      {
         mod_ThaumCraft.currentAura = ac;
      } else
      {
         // A missing entry is generated at the chunk's block origin, with the chunk coordinate
         // shifted back left by 4.
         ThaumCraftCore.GenerateAura(world, world.rand, auraX << 4, auraZ << 4);
         mod_ThaumCraft.currentAura = (SIAuraChunk) mod_ThaumCraft.AuraHM.get(key);
      }
   }

   /**
    * A neighbour's vis must exceed this chunk's by more than this margin, one fifth of auraMax,
    * before vis flows; taint uses three quarters of it.
    */
   public short              margin      = (short) (Config.auraMax / 5);
   private float             targetFog;

   /**
    * Each call processes pending chunks of the world's dimension: at most size/200 of them, but at
    * least one. With 1000 chunks the counter starts at 5 and the loop stops after five updates;
    * with 150 it starts at 0 and stops after one. Nothing happens while the game is paused.
    */
   public void updateAura(World worldObj)
   {
      if (ModLoader.getMinecraftInstance().isGamePaused) { return; }
      Collection c = mod_ThaumCraft.AuraHM.values();
      boolean noupdates = true;
      int counter = mod_ThaumCraft.AuraHM.size() / 200;

      for (SIAuraChunk ac : (Collection<SIAuraChunk>) c)
      {
         // update for this dimension and only if it hasn't been updated
         if (!ac.updated && ac.dimension == ThaumCraftCore.getDimension(worldObj))
         {
            noupdates = false;
            ac.updated = true;
            // Previous values are captured before any change this round.
            ac.previousVis = ac.vis;
            ac.previousTaint = ac.taint;

            // Vibes are capped at 100 before use, so they act as percentage chances below.
            if (ac.goodVibes > 100)
            {
               ac.goodVibes = 100;
            }

            if (ac.badVibes > 100)
            {
               ac.badVibes = 100;
            }

            // Strong bad vibes with no good vibes drain vis directly, at a cost of 5 bad vibes.
            if (ac.badVibes > 50 && ac.goodVibes == 0)
            {
               ac.vis--;
               ac.badVibes -= 5;
            }

            // Good and bad vibes cancel one point each.
            if (ac.badVibes > 0 && ac.goodVibes > 0)
            {
               ac.goodVibes--;
               ac.badVibes--;
            }

            // With goodVibes percent chance, vis grows by one. The vibes spent rise with vis: at
            // least 1, otherwise vis divided by a tenth of auraMax. For example, auraMax 1000 and
            // vis 350 cost 3.
            if (worldObj.rand.nextInt(100) < ac.goodVibes && ac.goodVibes > 0)
            {
               ac.vis++;
               ac.goodVibes -= Math.max(1, ac.vis / (Config.auraMax / 10));
            }

            // Same rule for taint, driven by bad vibes.
            if (worldObj.rand.nextInt(100) < ac.badVibes && ac.badVibes > 0)
            {
               ac.taint++;
               ac.badVibes -= Math.max(1, ac.taint / (Config.auraMax / 10));
            }

            // Visits the four edge neighbours in turn: +x, -x, +z, -z.
            for (int i = 0; i < 4; i++)
            {
               int auraX = ac.x;
               int auraZ = ac.z;

               switch (i)
               {
               case 0:
                  auraX++;
                  break;
               case 1:
                  auraX--;
                  break;
               case 2:
                  auraZ++;
                  break;
               case 3:
                  auraZ--;
                  break;
               default:
                  break;
               }

               SIAuraChunk nc = (SIAuraChunk) mod_ThaumCraft.AuraHM.get(Arrays.asList(new Number[] {
                     auraX, auraZ, ThaumCraftCore.getDimension(worldObj)}));

               if (nc != null)
               {
                  // Vis flows from a richer neighbour into this chunk. The amount is the gap as a
                  // fraction of auraMax, times 10, truncated, and at least 1: auraMax 1000 and a
                  // gap of 450 give 4.5, so 4 moves. The neighbour loses what this chunk gains, so
                  // the total holds until the clamp below.
                  if (nc.vis > ac.vis + margin && ac.vis < Config.auraMax && nc.vis > 0)
                  {
                     int val = (int) Math.max(1,
                           (float) (nc.vis - ac.vis) / Config.auraMax * 10F);
                     ac.vis += val;
                     nc.vis -= val;
                  }

                  // Taint spreads the same way, with the lower threshold of 0.75 times margin.
                  if (nc.taint > ac.taint + margin * 0.75f
                        && ac.taint < Config.auraMax && nc.taint > 0)
                  {
                     int val = (int) Math.max(1,
                           (float) (nc.taint - ac.taint) / Config.auraMax * 10F);
                     ac.taint += val;
                     nc.taint -= val;
                  }

                  // Boost moves one point at a time, only from neighbours above 50 into chunks
                  // below 100.
                  if (nc.boost > ac.boost && nc.boost > 50 && ac.boost < 100)
                  {
                     ac.boost += 1;
                     nc.boost -= 1;
                  }

               }
            }

            // Clamping after all transfers brings values back into range, since the gains above
            // can overshoot auraMax and the spending can drive vibes below zero.
            ac.vis = (short) MathUtil.clamp(ac.vis, 0, Config.auraMax);
            ac.taint = (short) MathUtil.clamp(ac.taint, 0, Config.auraMax);
            ac.goodVibes = (short) MathUtil.clamp(ac.goodVibes, 0, 100);
            ac.badVibes = (short) MathUtil.clamp(ac.badVibes, 0, 100);

            // Chunks more than half full of taint go to taintifyChunk on each round they are
            // updated.
            if (ac.taint > Config.auraMax / 2)
            {
               ThaumCraftCore.taintifyChunk(worldObj, ac);
            }

            // Only chunks actually updated count toward this call's slice.
            counter--;
            if (counter <= 0)
            {
               break;
            }

         }
      }
      // The reset happens only on a call that updated nothing, so every chunk of the dimension is
      // processed once per round before any repeats.
      if (noupdates && mod_ThaumCraft.AuraHM.size() > 0)
      {
         for (SIAuraChunk ac : (Collection<SIAuraChunk>) c)
         {
            // reset the update flag
            if (ac.dimension == ThaumCraftCore.getDimension(worldObj))
            {
               ac.updated = false;
            }
         }
      }

   }

   public void handleFog(FogEvent event)
   {
   }

   /**
    * Returns codes where -1 means absent: [0] vis detector level, [1] boot mode 0 to 2 for
    * handleBoots, [2] goggles worn, [3] void compass held, [4] mask worn.
    */
   public short[] checkInventory(World world, PlayerEntity player)
   {
      short[] inv = new short[5];
      inv[0] = -1;
      inv[1] = -1;
      inv[2] = -1;
      inv[3] = -1;
      inv[4] = -1;

      InventoryPlayer inventory = player.inventory;
      for (int i = 0; i < inventory.mainInventory.size(); i++)
      {
         if (inventory.getStack(i).isPresent())
         {
            ItemStack stack = player.inventory.getStack(i).getItem();

            // Detector damage values combine. Holding damage 0 and damage 1 in either order yields
            // 2: the first sets 0 or 1 through the else branch, and the second matches. Damage 2
            // yields 3. Otherwise the highest damage seen is kept.
            if (stack.item == mod_ThaumCraft.itemVisDetector.id)
            {
               if (stack.getDamage() == 0 && inv[0] == 1)
               {
                  inv[0] = 2;
               } else if (stack.getDamage() == 1 && inv[0] == 0)
               {
                  inv[0] = 2;
               } else if (stack.getDamage() == 2)
               {
                  inv[0] = 3;
               } else
               {
                  if (inv[0] < stack.getDamage())
                  {
                     inv[0] = (short) stack.getDamage();
                  }
               }
            }

            if (stack.item == mod_ThaumCraft.itemVoidCompass.id)
            {
               inv[3] = 1;
            }

         }
      }

      // boots
      if (player.armorInventory.getStack(0) != null)
      {
         // Armor slot 0 is matched against the three boot types, giving the mode that handleBoots
         // uses.
         if (player.armorInventory.getStack(0).getItem().id == mod_ThaumCraft.itemBootsStriding.id)
         {
            inv[1] = 0;
         } else if (player.armorInventory.getStack(0).getItem().id == mod_ThaumCraft.itemBootsSeven.id)
         {
            inv[1] = 1;
         } else if (player.armorInventory.getStack(0).getItem().id == mod_ThaumCraft.itemBootsStomp.id)
         {
            inv[1] = 2;
         }
      }

      // are we wearing the visgoggles ?
      if (player.armorInventory.getStack(3) != null)
      {
         // Goggles in armor slot 3 force the detector level to 3, whatever the inventory scan
         // found.
         if (player.armorInventory.getStack(3).getItem().id == mod_ThaumCraft.itemVisGoggles.id)
         {
            inv[0] = 3;
            inv[2] = 1;
         }
         if (player.armorInventory.getStack(3).getItem().id == mod_ThaumCraft.itemMaskCruelty.id)
         {
            inv[4] = 1;
         }
      }

      return inv;
   }

   /**
    * These persist between handleBoots calls: the previous ground state, the remaining stomp
    * cooldown, whether the stomp sound played this jump, whether a boosted jump is in progress,
    * and the accumulated real fall.
    */
   private boolean prevOnGround   = true;
   private int     stompCooldown  = 0;
   private boolean playedFire     = false;
   private boolean startedJump    = false;
   private float   fallCount      = 0.0F;

   // mode 0 = waterstriding
   // mode 1 = seven league
   // mode 2 = stomp

   public void handleBoots(ClientPlayer player, short[] inv)
   {
      Minecraft mc = ModLoader.getMinecraftInstance();
      if (stompCooldown > 0)
      {
         // The cooldown counts down once per call, so a value of 50 lasts 50 calls.
         stompCooldown--;
      }

      int jumpProgress = 0;
      try
      {
         // Read reflectively from EntityLiving at index 78. On any failure it stays 0, which
         // blocks the boosted jump (which needs 10) but not the stomp (which needs below 1).
         jumpProgress = (Integer) ModLoader.getPrivateValue(EntityLiving.class, player,
               78);
      } catch (Exception e)
      {

      }

      if (inv[1] == 0 || inv[1] == 1 || inv[1] == 2)
      {

         // Defaults are mode 0 values, overridden for modes 1 and 2.
         float jMod = 0.3f;
         float jMovMod = 0.04f;
         float jMax = 0.85f;
         int fMod = 2;
         if (inv[1] == 1)
         {
            jMod = 0.75f;
            fMod = 3;
            jMovMod = 0.075f;
            jMax = 1.55f;
         } else if (inv[1] == 2)
         {
            jMod = 0.8f;
            fMod = 3;
            jMovMod = 0.075f;
            jMax = 1.6f;
         }

         // this is the actual jumping
         if (player.movementInput.jump && fallCount == 0.0f && jumpProgress == 10
               && !player.movementInput.sneak && !startedJump)
         {
            // Fires once per jump and only with no accumulated fall, the read value equal to 10,
            // no sneak and no jump already started. Vertical speed gains jMod up to jMax: in mode
            // 1, motionY 0.9 would reach 1.65, so it is capped to 1.55.
            player.motionY += jMod;
            if (player.motionY > jMax)
            {
               player.motionY = jMax;
            }

            player.applyUpwardBoost(0.05f * fMod);
            playedFire = false;
            startedJump = true;
         }

         // Walking forward on the ground multiplies horizontal speed by 1.1 per call, or 1.155 in
         // all while sprinting. This applies only while each component is below 1 in magnitude,
         // which bounds the growth.
         if (player.movementInput.moveForward > 0 && player.onGround)
         {
            if (Math.abs(player.motionX) < 1)
            {
               player.motionX *= 1.1f;
            }

            if (Math.abs(player.motionZ) < 1)
            {
               player.motionZ *= 1.1f;
            }

            if (player.isSprinting())
            {
               if (Math.abs(player.motionX) < 1)
               {
                  player.motionX *= 1.05f;
               }

               if (Math.abs(player.motionZ) < 1)
               {
                  player.motionZ *= 1.05f;
               }
            }
         }

         player.jumpMovementFactor = jMovMod;

         // fallCount tracks the real fall. fallDistance minus the value written last call is the
         // distance added since then. Example with fMod 2: fallCount 1 was written as 0.5; if
         // fallDistance has grown to 1.5, fallCount becomes 2 and is written back as 1. The
         // recorded fall is thus a half or a third of the real one.
         fallCount += (player.fallDistance - fallCount / fMod);

         player.fallDistance = fallCount / fMod;

         // make explosion at end of falls
         if (inv[1] == 2 && startedJump)
         {
            // In stomp mode after a boosted jump, sneaking while airborne and falling speeds the
            // descent by 9% per call and trails flame particles. The ignite sound plays once per
            // jump.
            if (stompCooldown == 0 && player.movementInput.sneak && !player.onGround
                  && player.motionY < 0.0f)
            {

               player.motionY *= 1.09f;

               if (!playedFire)
               {
                  mc.world.playSound(player, "fire.ignite", 1.0F,
                        mc.world.rand.nextFloat() * 0.4F + 0.8F);
               }
               mc.world.spawnParticle(
                     "flame",
                     player.posX + (mc.world.rand.nextFloat() - mc.world.rand
                           .nextFloat()) * 0.4F,
                     player.posY - 1.5,
                     player.posZ + (mc.world.rand.nextFloat() - mc.world.rand
                           .nextFloat()) * 0.4F, 0.0D, 0.0D, 0.0D);
               playedFire = true;
            }

            // Landing means onGround now but not on the previous call. With more than 3 units of
            // real fall, no cooldown and sneak held, it causes a power 2 explosion and deals 3
            // damage to each living entity in a box from 2 below to 3 above the player on each
            // axis.
            if (stompCooldown == 0 && player.movementInput.sneak && player.motionY < 0.0f
                  && player.onGround && !prevOnGround && jumpProgress < 1 && fallCount > 3)
            {
               mc.world.createExplosion(player, player.posX, player.posY, player.posZ,
                     2.0F);

               List list = mc.world.getEntitiesWithinAABBExcludingEntity(
                     player,
                     BoundingBox.create(player.posX - 2.0, player.posY - 2.0,
                           player.posZ - 2.0, player.posX + 3.0, player.posY + 3.0,
                           player.posZ + 3.0));
               for (int i = 0; i < list.size(); i++)
               {
                  if (list.get(i) instanceof EntityLiving)
                  {
                     ((EntityLiving) list.get(i)).damage(3);
                  }
               }

               // The stomp costs the boots one point of durability and blocks further stomps for
               // 50 calls.
               if (inv[1] >= 0 && player.armorInventory.getStack(0) != null)
               { // boots!
                  player.armorInventory.getStack(0).damageItem(1, player);
               }

               stompCooldown = 50;
            }

         }

         // This is updated only while boots are worn, so landing is compared with the last call
         // that had boots on.
         prevOnGround = player.onGround;
      }

      // reset all the stuff
      if (player.onGround)
      {
         // Runs with or without boots: touching ground clears the fall and allows the next boosted
         // jump.
         fallCount = 0.0f;
         startedJump = false;
      }
   }
}
