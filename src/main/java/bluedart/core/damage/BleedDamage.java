/*
 * A damage source named "bleed" whose death message is drawn at random from a fixed list, with
 * each # replaced by the victim's player name. A shared static instance lets callers reuse one
 * object instead of building their own.
 */
package bluedart.core.damage;

import bluedart.proxy.Proxies;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class BleedDamage
extends DamageSource
{
    private static final String[] messages = { "# bled out from a puncture wound.", "# should really be more careful.", "Way to die a noble death, #", "# failed to receive medical attention in a timely fashion.", "# is a noob.", "# derped.", "# bled to death.", "# couldn't find any gauze",
    "# is practicing for their 'big break' on CSI." };

    public static final BleedDamage instance = new BleedDamage();

    public BleedDamage()
    {
        super("bleed");
    }

    /**
     * Non-player entities get an empty string. The index comes from the shared random in
     * Proxies.common, so repeated deaths show different lines.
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
