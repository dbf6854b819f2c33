/*
 * The damage source the punish command applies, named "punish". Its death message is chosen at
 * random from a fixed list, with # replaced by the player's name.
 */
package bluedart.core.damage;

import bluedart.proxy.Proxies;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class PunishDamage
extends DamageSource
{
    private static final String[] messages = { "# has enemies in high places.", "# was punished for being a douche.", "Way to piss off a moderator, #.", "# is a noob.", "# seems to like tauning the gods." };

    public static PunishDamage instance = new PunishDamage();

    public PunishDamage() {
        super("punish");
        // Both calls run in the constructor, so every instance, including the fresh one
        // CommandPunish builds per use, carries these inherited settings.
        func_76348_h();
        func_76359_i();
    }

    /**
     * Non-player entities get an empty string; a player gets a line picked with the shared random
     * in Proxies.common.
     */
    public String func_76360_b(EntityLiving entity)
    {
        if ((entity instanceof EntityPlayer)) {
            EntityPlayer player = (EntityPlayer)entity;
            String message = messages[Proxies.common.rand.nextInt(messages.length)];
            message = message.replaceAll("#", player.field_71092_bJ);
            return message;
        }
        return "";
    }
}
