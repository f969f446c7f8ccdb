package me.telrobex;

import net.minecraft.server.v1_8_R1.EntityHorse;
import net.minecraft.server.v1_8_R1.ItemStack;
import net.minecraft.server.v1_8_R1.Items;
import net.minecraft.server.v1_8_R1.NBTTagCompound;

public class HorseNBT {

    public void setTags( EntityHorse horse) {
        NBTTagCompound tag = horse.getNBTTag();
        // With no existing tag, start from the horse's own saved data, so loading it back keeps
        // its position and the rest of its state.
        if (tag == null) {
            tag = new NBTTagCompound();
            horse.e(tag);
        }
        tag.setBoolean( "Invulnerable", true);
        tag.setBoolean( "Tame", true);

        tag.setInt( "Variant", 2);

        tag.set("SaddleItem", new ItemStack(Items.SADDLE).save(new NBTTagCompound()));
        // load the tag back into the horse
        horse.f(tag);
    }
}
