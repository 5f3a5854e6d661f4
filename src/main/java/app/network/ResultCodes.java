/*
 * Holds plain int constants, grouped into blocks of lowercase-letter and uppercase-letter names,
 * with no methods or state. In the unsuffixed, _0, _1 and _2 blocks, the lowercase run comes first
 * numerically and the uppercase run follows it, each with 26 consecutive values, and each block
 * begins 52 above the one before it. Every field is a static final int with a constant
 * initializer, so the compiler copies the values into the code that reads them. A changed value
 * therefore takes effect only in classes recompiled against it.
 */
package app.network;

/**
 * Nothing here needs an instance; read the fields through the class name.
 */
public class ResultCodes {
    /**
     * Uppercase A to Z in this block take 1027 to 1052, directly after the lowercase run 1001 to
     * 1026 declared below. So each uppercase value is the lowercase value of the same letter plus
     * 26, e.g. CODE_C = CODE_LOWER_C + 26 = 1003 + 26 = 1029.
     */
    public static final int CODE_A = 1027;
    public static final int CODE_B = 1028;
    public static final int CODE_C = 1029;
    public static final int CODE_D = 1030;
    public static final int CODE_E = 1031;
    public static final int CODE_F = 1032;
    public static final int CODE_G = 1033;
    public static final int CODE_H = 1034;
    public static final int CODE_I = 1035;
    public static final int CODE_J = 1036;
    public static final int CODE_K = 1037;
    public static final int CODE_L = 1038;
    /**
     * M is the thirteenth letter, so its value is 1027 + 12 = 1039.
     */
    public static final int CODE_M = 1039;
    public static final int CODE_N = 1040;
    public static final int CODE_O = 1041;
    public static final int CODE_P = 1042;
    public static final int CODE_Q = 1043;
    public static final int CODE_R = 1044;
    public static final int CODE_S = 1045;
    public static final int CODE_T = 1046;
    public static final int CODE_U = 1047;
    public static final int CODE_V = 1048;
    public static final int CODE_W = 1049;
    public static final int CODE_X = 1050;
    public static final int CODE_Y = 1051;
    public static final int CODE_Z = 1052;
    /**
     * The lowercase run counts up from 1001, so a letter's value is 1001 plus its position counted
     * from zero; h is position 7, giving 1008. Although declared after the uppercase run, these
     * are the lowest numbers in the class.
     */
    public static final int CODE_LOWER_A = 1001;
    public static final int CODE_LOWER_B = 1002;
    public static final int CODE_LOWER_C = 1003;
    public static final int CODE_LOWER_D = 1004;
    public static final int CODE_LOWER_E = 1005;
    public static final int CODE_LOWER_F = 1006;
    public static final int CODE_LOWER_G = 1007;
    public static final int CODE_LOWER_H = 1008;
    public static final int CODE_LOWER_I = 1009;
    public static final int CODE_LOWER_J = 1010;
    public static final int CODE_LOWER_K = 1011;
    public static final int CODE_LOWER_L = 1012;
    public static final int CODE_LOWER_M = 1013;
    public static final int CODE_LOWER_N = 1014;
    public static final int CODE_LOWER_O = 1015;
    public static final int CODE_LOWER_P = 1016;
    public static final int CODE_LOWER_Q = 1017;
    public static final int CODE_LOWER_R = 1018;
    /**
     * s is position 18, so 1001 + 18 = 1019.
     */
    public static final int CODE_LOWER_S = 1019;
    public static final int CODE_LOWER_T = 1020;
    public static final int CODE_LOWER_U = 1021;
    public static final int CODE_LOWER_V = 1022;
    public static final int CODE_LOWER_W = 1023;
    public static final int CODE_LOWER_X = 1024;
    public static final int CODE_LOWER_Y = 1025;
    public static final int CODE_LOWER_Z = 1026;

    /**
     * The uppercase _0 run takes 1079 to 1104, 52 above the matching unsuffixed constant, e.g.
     * CODE_A_0 = CODE_A + 52 = 1027 + 52 = 1079.
     */
    public static final int CODE_A_0 = 1079;
    public static final int CODE_B_0 = 1080;
    public static final int CODE_C_0 = 1081;
    public static final int CODE_D_0 = 1082;
    public static final int CODE_E_0 = 1083;
    public static final int CODE_F_0 = 1084;
    public static final int CODE_G_0 = 1085;
    public static final int CODE_H_0 = 1086;
    public static final int CODE_I_0 = 1087;
    public static final int CODE_J_0 = 1088;
    public static final int CODE_K_0 = 1089;
    public static final int CODE_L_0 = 1090;
    public static final int CODE_M_0 = 1091;
    public static final int CODE_N_0 = 1092;
    public static final int CODE_O_0 = 1093;
    public static final int CODE_P_0 = 1094;
    public static final int CODE_Q_0 = 1095;
    public static final int CODE_R_0 = 1096;
    public static final int CODE_S_0 = 1097;
    public static final int CODE_T_0 = 1098;
    public static final int CODE_U_0 = 1099;
    public static final int CODE_V_0 = 1100;
    public static final int CODE_W_0 = 1101;
    public static final int CODE_X_0 = 1102;
    public static final int CODE_Y_0 = 1103;
    public static final int CODE_Z_0 = 1104;
    /**
     * The lowercase _0 run takes 1053 to 1078, starting one past CODE_Z (1052), so the _0 block
     * carries on from the unsuffixed block with no gap.
     */
    public static final int CODE_LOWER_A_0 = 1053;
    public static final int CODE_LOWER_B_0 = 1054;
    public static final int CODE_LOWER_C_0 = 1055;
    public static final int CODE_LOWER_D_0 = 1056;
    public static final int CODE_LOWER_E_0 = 1057;
    public static final int CODE_LOWER_F_0 = 1058;
    public static final int CODE_LOWER_G_0 = 1059;
    public static final int CODE_LOWER_H_0 = 1060;
    public static final int CODE_LOWER_I_0 = 1061;
    public static final int CODE_LOWER_J_0 = 1062;
    public static final int CODE_LOWER_K_0 = 1063;
    /**
     * CODE_LOWER_L_0 = 1053 + 11 = 1064, which is also CODE_LOWER_L (1012) + 52.
     */
    public static final int CODE_LOWER_L_0 = 1064;
    public static final int CODE_LOWER_M_0 = 1065;
    public static final int CODE_LOWER_N_0 = 1066;
    public static final int CODE_LOWER_O_0 = 1067;
    public static final int CODE_LOWER_P_0 = 1068;
    public static final int CODE_LOWER_Q_0 = 1069;
    public static final int CODE_LOWER_R_0 = 1070;
    public static final int CODE_LOWER_S_0 = 1071;
    public static final int CODE_LOWER_T_0 = 1072;
    public static final int CODE_LOWER_U_0 = 1073;
    public static final int CODE_LOWER_V_0 = 1074;
    public static final int CODE_LOWER_W_0 = 1075;
    public static final int CODE_LOWER_X_0 = 1076;
    public static final int CODE_LOWER_Y_0 = 1077;
    public static final int CODE_LOWER_Z_0 = 1078;

    /**
     * The uppercase _1 run takes 1131 to 1156, and each letter moves up by 52 per block, e.g.
     * CODE_K_1 = CODE_K + 2 × 52 = 1037 + 104 = 1141.
     */
    public static final int CODE_A_1 = 1131;
    public static final int CODE_B_1 = 1132;
    public static final int CODE_C_1 = 1133;
    public static final int CODE_D_1 = 1134;
    public static final int CODE_E_1 = 1135;
    public static final int CODE_F_1 = 1136;
    public static final int CODE_G_1 = 1137;
    public static final int CODE_H_1 = 1138;
    public static final int CODE_I_1 = 1139;
    public static final int CODE_J_1 = 1140;
    public static final int CODE_K_1 = 1141;
    public static final int CODE_L_1 = 1142;
    public static final int CODE_M_1 = 1143;
    public static final int CODE_N_1 = 1144;
    /**
     * O is position 14, so CODE_O_1 = 1131 + 14 = 1145.
     */
    public static final int CODE_O_1 = 1145;
    public static final int CODE_P_1 = 1146;
    public static final int CODE_Q_1 = 1147;
    public static final int CODE_R_1 = 1148;
    public static final int CODE_S_1 = 1149;
    public static final int CODE_T_1 = 1150;
    public static final int CODE_U_1 = 1151;
    public static final int CODE_V_1 = 1152;
    public static final int CODE_W_1 = 1153;
    public static final int CODE_X_1 = 1154;
    public static final int CODE_Y_1 = 1155;
    public static final int CODE_Z_1 = 1156;
    /**
     * The lowercase _1 run takes 1105 to 1130, beginning right after CODE_Z_0 (1104).
     */
    public static final int CODE_LOWER_A_1 = 1105;
    public static final int CODE_LOWER_B_1 = 1106;
    public static final int CODE_LOWER_C_1 = 1107;
    public static final int CODE_LOWER_D_1 = 1108;
    public static final int CODE_LOWER_E_1 = 1109;
    public static final int CODE_LOWER_F_1 = 1110;
    public static final int CODE_LOWER_G_1 = 1111;
    public static final int CODE_LOWER_H_1 = 1112;
    public static final int CODE_LOWER_I_1 = 1113;
    public static final int CODE_LOWER_J_1 = 1114;
    public static final int CODE_LOWER_K_1 = 1115;
    public static final int CODE_LOWER_L_1 = 1116;
    public static final int CODE_LOWER_M_1 = 1117;
    public static final int CODE_LOWER_N_1 = 1118;
    public static final int CODE_LOWER_O_1 = 1119;
    public static final int CODE_LOWER_P_1 = 1120;
    public static final int CODE_LOWER_Q_1 = 1121;
    public static final int CODE_LOWER_R_1 = 1122;
    public static final int CODE_LOWER_S_1 = 1123;
    public static final int CODE_LOWER_T_1 = 1124;
    public static final int CODE_LOWER_U_1 = 1125;
    public static final int CODE_LOWER_V_1 = 1126;
    public static final int CODE_LOWER_W_1 = 1127;
    public static final int CODE_LOWER_X_1 = 1128;
    public static final int CODE_LOWER_Y_1 = 1129;
    public static final int CODE_LOWER_Z_1 = 1130;

    /**
     * The uppercase _2 run takes 1183 to 1208, e.g. CODE_D_2 = 1030 + 3 × 52 = 1186. CODE_Z_2 at
     * 1208 is the last value of the evenly spaced blocks.
     */
    public static final int CODE_A_2 = 1183;
    public static final int CODE_B_2 = 1184;
    public static final int CODE_C_2 = 1185;
    public static final int CODE_D_2 = 1186;
    public static final int CODE_E_2 = 1187;
    public static final int CODE_F_2 = 1188;
    public static final int CODE_G_2 = 1189;
    public static final int CODE_H_2 = 1190;
    public static final int CODE_I_2 = 1191;
    public static final int CODE_J_2 = 1192;
    public static final int CODE_K_2 = 1193;
    public static final int CODE_L_2 = 1194;
    public static final int CODE_M_2 = 1195;
    public static final int CODE_N_2 = 1196;
    public static final int CODE_O_2 = 1197;
    public static final int CODE_P_2 = 1198;
    public static final int CODE_Q_2 = 1199;
    public static final int CODE_R_2 = 1200;
    public static final int CODE_S_2 = 1201;
    public static final int CODE_T_2 = 1202;
    public static final int CODE_U_2 = 1203;
    public static final int CODE_V_2 = 1204;
    public static final int CODE_W_2 = 1205;
    public static final int CODE_X_2 = 1206;
    public static final int CODE_Y_2 = 1207;
    public static final int CODE_Z_2 = 1208;
    /**
     * The lowercase _2 run takes 1157 to 1182, starting one past CODE_Z_1 (1156).
     */
    public static final int CODE_LOWER_A_2 = 1157;
    public static final int CODE_LOWER_B_2 = 1158;
    public static final int CODE_LOWER_C_2 = 1159;
    public static final int CODE_LOWER_D_2 = 1160;
    public static final int CODE_LOWER_E_2 = 1161;
    public static final int CODE_LOWER_F_2 = 1162;
    public static final int CODE_LOWER_G_2 = 1163;
    public static final int CODE_LOWER_H_2 = 1164;
    public static final int CODE_LOWER_I_2 = 1165;
    /**
     * CODE_LOWER_J_2 = 1157 + 9 = 1166, i.e. CODE_LOWER_J (1010) + 3 × 52.
     */
    public static final int CODE_LOWER_J_2 = 1166;
    public static final int CODE_LOWER_K_2 = 1167;
    public static final int CODE_LOWER_L_2 = 1168;
    public static final int CODE_LOWER_M_2 = 1169;
    public static final int CODE_LOWER_N_2 = 1170;
    public static final int CODE_LOWER_O_2 = 1171;
    public static final int CODE_LOWER_P_2 = 1172;
    public static final int CODE_LOWER_Q_2 = 1173;
    public static final int CODE_LOWER_R_2 = 1174;
    public static final int CODE_LOWER_S_2 = 1175;
    public static final int CODE_LOWER_T_2 = 1176;
    public static final int CODE_LOWER_U_2 = 1177;
    public static final int CODE_LOWER_V_2 = 1178;
    public static final int CODE_LOWER_W_2 = 1179;
    public static final int CODE_LOWER_X_2 = 1180;
    public static final int CODE_LOWER_Y_2 = 1181;
    public static final int CODE_LOWER_Z_2 = 1182;

    /**
     * Uppercase A to N in the _3 block take 1235 to 1248, which still fits the 52 stride, e.g.
     * CODE_N_3 = CODE_N + 4 × 52 = 1040 + 208 = 1248.
     */
    public static final int CODE_A_3 = 1235;
    public static final int CODE_B_3 = 1236;
    public static final int CODE_C_3 = 1237;
    public static final int CODE_D_3 = 1238;
    public static final int CODE_E_3 = 1239;
    public static final int CODE_F_3 = 1240;
    public static final int CODE_G_3 = 1241;
    public static final int CODE_H_3 = 1242;
    public static final int CODE_I_3 = 1243;
    public static final int CODE_J_3 = 1244;
    public static final int CODE_K_3 = 1245;
    public static final int CODE_L_3 = 1246;
    public static final int CODE_M_3 = 1247;
    public static final int CODE_N_3 = 1248;
    public static final int CODE_O_3 = 1245;
    public static final int CODE_P_3 = 1246;
    public static final int CODE_Q_3 = 1247;
    public static final int CODE_R_3 = 1248;
    /**
     * From CODE_S_3 through CODE_Z_3, the values run consecutively from 1249 to 1256.
     */
    public static final int CODE_S_3 = 1249;
    public static final int CODE_T_3 = 1250;
    public static final int CODE_U_3 = 1251;
    public static final int CODE_V_3 = 1252;
    public static final int CODE_W_3 = 1253;
    public static final int CODE_X_3 = 1254;
    public static final int CODE_Y_3 = 1255;
    public static final int CODE_Z_3 = 1256;
    /**
     * The lowercase _3 run takes 1209 to 1234, right after CODE_Z_2 (1208), and keeps the 52
     * stride, e.g. CODE_LOWER_B_3 = 1002 + 4 × 52 = 1210.
     */
    public static final int CODE_LOWER_A_3 = 1209;
    public static final int CODE_LOWER_B_3 = 1210;
    public static final int CODE_LOWER_C_3 = 1211;
    public static final int CODE_LOWER_D_3 = 1212;
    public static final int CODE_LOWER_E_3 = 1213;
    public static final int CODE_LOWER_F_3 = 1214;
    public static final int CODE_LOWER_G_3 = 1215;
    public static final int CODE_LOWER_H_3 = 1216;
    public static final int CODE_LOWER_I_3 = 1217;
    public static final int CODE_LOWER_J_3 = 1218;
    public static final int CODE_LOWER_K_3 = 1219;
    public static final int CODE_LOWER_L_3 = 1220;
    public static final int CODE_LOWER_M_3 = 1221;
    public static final int CODE_LOWER_N_3 = 1222;
    public static final int CODE_LOWER_O_3 = 1223;
    public static final int CODE_LOWER_P_3 = 1224;
    public static final int CODE_LOWER_Q_3 = 1225;
    public static final int CODE_LOWER_R_3 = 1226;
    public static final int CODE_LOWER_S_3 = 1227;
    public static final int CODE_LOWER_T_3 = 1228;
    public static final int CODE_LOWER_U_3 = 1229;
    public static final int CODE_LOWER_V_3 = 1230;
    public static final int CODE_LOWER_W_3 = 1231;
    public static final int CODE_LOWER_X_3 = 1232;
    public static final int CODE_LOWER_Y_3 = 1233;
    public static final int CODE_LOWER_Z_3 = 1234;

    /**
     * Only uppercase A to N are declared for _4. They take the consecutive values 1284 to 1297,
     * the highest numbers in the class.
     */
    public static final int CODE_A_4 = 1284;
    public static final int CODE_B_4 = 1285;
    public static final int CODE_C_4 = 1286;
    public static final int CODE_D_4 = 1287;
    public static final int CODE_E_4 = 1288;
    public static final int CODE_F_4 = 1289;
    public static final int CODE_G_4 = 1290;
    public static final int CODE_H_4 = 1291;
    public static final int CODE_I_4 = 1292;
    public static final int CODE_J_4 = 1293;
    public static final int CODE_K_4 = 1294;
    public static final int CODE_L_4 = 1295;
    public static final int CODE_M_4 = 1296;
    public static final int CODE_N_4 = 1297;
    /**
     * Lowercase a to y in the _4 block take 1257 to 1281, starting one past CODE_Z_3 (1256) rather
     * than at 1001 + 5 × 52 = 1261. So the stride rule from the earlier blocks does not give these
     * values; read them as written.
     */
    public static final int CODE_LOWER_A_4 = 1257;
    public static final int CODE_LOWER_B_4 = 1258;
    public static final int CODE_LOWER_C_4 = 1259;
    public static final int CODE_LOWER_D_4 = 1260;
    public static final int CODE_LOWER_E_4 = 1261;
    public static final int CODE_LOWER_F_4 = 1262;
    public static final int CODE_LOWER_G_4 = 1263;
    public static final int CODE_LOWER_H_4 = 1264;
    public static final int CODE_LOWER_I_4 = 1265;
    public static final int CODE_LOWER_J_4 = 1266;
    public static final int CODE_LOWER_K_4 = 1267;
    public static final int CODE_LOWER_L_4 = 1268;
    public static final int CODE_LOWER_M_4 = 1269;
    public static final int CODE_LOWER_N_4 = 1270;
    public static final int CODE_LOWER_O_4 = 1271;
    public static final int CODE_LOWER_P_4 = 1272;
    public static final int CODE_LOWER_Q_4 = 1273;
    public static final int CODE_LOWER_R_4 = 1274;
    public static final int CODE_LOWER_S_4 = 1275;
    public static final int CODE_LOWER_T_4 = 1276;
    public static final int CODE_LOWER_U_4 = 1277;
    public static final int CODE_LOWER_V_4 = 1278;
    public static final int CODE_LOWER_W_4 = 1279;
    public static final int CODE_LOWER_X_4 = 1280;
    public static final int CODE_LOWER_Y_4 = 1281;
    public static final int CODE_LOWER_Z_4 = 1283;

}
