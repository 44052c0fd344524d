package com.template.commonlibrary;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bottom_sheet_slide_in = 2130771980;

    public static final int bottom_sheet_slide_out = 2130771981;

    private anim() {}
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int color_99000000 = 2131034177;

    public static final int purple_200 = 2131034885;

    public static final int purple_500 = 2131034886;

    public static final int purple_700 = 2131034887;

    public static final int teal_200 = 2131034904;

    public static final int teal_700 = 2131034905;

    public static final int transparent = 2131034908;

    public static final int white = 2131034910;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_0 = 2131099793;

    public static final int dp_1 = 2131099794;

    public static final int dp_10 = 2131099795;

    public static final int dp_100 = 2131099796;

    public static final int dp_101 = 2131099797;

    public static final int dp_102 = 2131099798;

    public static final int dp_103 = 2131099799;

    public static final int dp_104 = 2131099800;

    public static final int dp_105 = 2131099801;

    public static final int dp_106 = 2131099802;

    public static final int dp_107 = 2131099803;

    public static final int dp_108 = 2131099804;

    public static final int dp_109 = 2131099805;

    public static final int dp_11 = 2131099806;

    public static final int dp_110 = 2131099807;

    public static final int dp_111 = 2131099808;

    public static final int dp_112 = 2131099809;

    public static final int dp_113 = 2131099810;

    public static final int dp_114 = 2131099811;

    public static final int dp_115 = 2131099812;

    public static final int dp_116 = 2131099813;

    public static final int dp_117 = 2131099814;

    public static final int dp_118 = 2131099815;

    public static final int dp_119 = 2131099816;

    public static final int dp_12 = 2131099817;

    public static final int dp_120 = 2131099818;

    public static final int dp_121 = 2131099819;

    public static final int dp_122 = 2131099820;

    public static final int dp_123 = 2131099821;

    public static final int dp_124 = 2131099822;

    public static final int dp_125 = 2131099823;

    public static final int dp_126 = 2131099824;

    public static final int dp_127 = 2131099825;

    public static final int dp_128 = 2131099826;

    public static final int dp_129 = 2131099827;

    public static final int dp_13 = 2131099828;

    public static final int dp_130 = 2131099829;

    public static final int dp_131 = 2131099830;

    public static final int dp_132 = 2131099831;

    public static final int dp_133 = 2131099832;

    public static final int dp_134 = 2131099833;

    public static final int dp_135 = 2131099834;

    public static final int dp_136 = 2131099835;

    public static final int dp_137 = 2131099836;

    public static final int dp_138 = 2131099837;

    public static final int dp_139 = 2131099838;

    public static final int dp_14 = 2131099839;

    public static final int dp_140 = 2131099840;

    public static final int dp_141 = 2131099841;

    public static final int dp_142 = 2131099842;

    public static final int dp_143 = 2131099843;

    public static final int dp_144 = 2131099844;

    public static final int dp_145 = 2131099845;

    public static final int dp_146 = 2131099846;

    public static final int dp_147 = 2131099847;

    public static final int dp_148 = 2131099848;

    public static final int dp_149 = 2131099849;

    public static final int dp_15 = 2131099850;

    public static final int dp_150 = 2131099851;

    public static final int dp_151 = 2131099852;

    public static final int dp_152 = 2131099853;

    public static final int dp_153 = 2131099854;

    public static final int dp_154 = 2131099855;

    public static final int dp_155 = 2131099856;

    public static final int dp_156 = 2131099857;

    public static final int dp_157 = 2131099858;

    public static final int dp_158 = 2131099859;

    public static final int dp_159 = 2131099860;

    public static final int dp_16 = 2131099861;

    public static final int dp_160 = 2131099862;

    public static final int dp_161 = 2131099863;

    public static final int dp_162 = 2131099864;

    public static final int dp_163 = 2131099865;

    public static final int dp_164 = 2131099866;

    public static final int dp_165 = 2131099867;

    public static final int dp_166 = 2131099868;

    public static final int dp_167 = 2131099869;

    public static final int dp_168 = 2131099870;

    public static final int dp_169 = 2131099871;

    public static final int dp_17 = 2131099872;

    public static final int dp_170 = 2131099873;

    public static final int dp_171 = 2131099874;

    public static final int dp_172 = 2131099875;

    public static final int dp_173 = 2131099876;

    public static final int dp_174 = 2131099877;

    public static final int dp_175 = 2131099878;

    public static final int dp_176 = 2131099879;

    public static final int dp_177 = 2131099880;

    public static final int dp_178 = 2131099881;

    public static final int dp_179 = 2131099882;

    public static final int dp_18 = 2131099883;

    public static final int dp_180 = 2131099884;

    public static final int dp_181 = 2131099885;

    public static final int dp_182 = 2131099886;

    public static final int dp_183 = 2131099887;

    public static final int dp_184 = 2131099888;

    public static final int dp_185 = 2131099889;

    public static final int dp_186 = 2131099890;

    public static final int dp_187 = 2131099891;

    public static final int dp_188 = 2131099892;

    public static final int dp_189 = 2131099893;

    public static final int dp_19 = 2131099894;

    public static final int dp_190 = 2131099895;

    public static final int dp_191 = 2131099896;

    public static final int dp_192 = 2131099897;

    public static final int dp_193 = 2131099898;

    public static final int dp_194 = 2131099899;

    public static final int dp_195 = 2131099900;

    public static final int dp_196 = 2131099901;

    public static final int dp_197 = 2131099902;

    public static final int dp_198 = 2131099903;

    public static final int dp_199 = 2131099904;

    public static final int dp_2 = 2131099905;

    public static final int dp_20 = 2131099906;

    public static final int dp_200 = 2131099907;

    public static final int dp_201 = 2131099908;

    public static final int dp_202 = 2131099909;

    public static final int dp_203 = 2131099910;

    public static final int dp_204 = 2131099911;

    public static final int dp_205 = 2131099912;

    public static final int dp_206 = 2131099913;

    public static final int dp_207 = 2131099914;

    public static final int dp_208 = 2131099915;

    public static final int dp_209 = 2131099916;

    public static final int dp_21 = 2131099917;

    public static final int dp_210 = 2131099918;

    public static final int dp_211 = 2131099919;

    public static final int dp_212 = 2131099920;

    public static final int dp_213 = 2131099921;

    public static final int dp_214 = 2131099922;

    public static final int dp_215 = 2131099923;

    public static final int dp_216 = 2131099924;

    public static final int dp_217 = 2131099925;

    public static final int dp_218 = 2131099926;

    public static final int dp_219 = 2131099927;

    public static final int dp_22 = 2131099928;

    public static final int dp_220 = 2131099929;

    public static final int dp_221 = 2131099930;

    public static final int dp_222 = 2131099931;

    public static final int dp_223 = 2131099932;

    public static final int dp_224 = 2131099933;

    public static final int dp_225 = 2131099934;

    public static final int dp_226 = 2131099935;

    public static final int dp_227 = 2131099936;

    public static final int dp_228 = 2131099937;

    public static final int dp_229 = 2131099938;

    public static final int dp_23 = 2131099939;

    public static final int dp_230 = 2131099940;

    public static final int dp_231 = 2131099941;

    public static final int dp_232 = 2131099942;

    public static final int dp_233 = 2131099943;

    public static final int dp_234 = 2131099944;

    public static final int dp_235 = 2131099945;

    public static final int dp_236 = 2131099946;

    public static final int dp_237 = 2131099947;

    public static final int dp_238 = 2131099948;

    public static final int dp_239 = 2131099949;

    public static final int dp_24 = 2131099950;

    public static final int dp_240 = 2131099951;

    public static final int dp_241 = 2131099952;

    public static final int dp_242 = 2131099953;

    public static final int dp_243 = 2131099954;

    public static final int dp_244 = 2131099955;

    public static final int dp_245 = 2131099956;

    public static final int dp_246 = 2131099957;

    public static final int dp_247 = 2131099958;

    public static final int dp_248 = 2131099959;

    public static final int dp_249 = 2131099960;

    public static final int dp_25 = 2131099961;

    public static final int dp_250 = 2131099962;

    public static final int dp_251 = 2131099963;

    public static final int dp_252 = 2131099964;

    public static final int dp_253 = 2131099965;

    public static final int dp_254 = 2131099966;

    public static final int dp_255 = 2131099967;

    public static final int dp_256 = 2131099968;

    public static final int dp_257 = 2131099969;

    public static final int dp_258 = 2131099970;

    public static final int dp_259 = 2131099971;

    public static final int dp_26 = 2131099972;

    public static final int dp_260 = 2131099973;

    public static final int dp_261 = 2131099974;

    public static final int dp_262 = 2131099975;

    public static final int dp_263 = 2131099976;

    public static final int dp_264 = 2131099977;

    public static final int dp_265 = 2131099978;

    public static final int dp_266 = 2131099979;

    public static final int dp_267 = 2131099980;

    public static final int dp_268 = 2131099981;

    public static final int dp_269 = 2131099982;

    public static final int dp_27 = 2131099983;

    public static final int dp_270 = 2131099984;

    public static final int dp_271 = 2131099985;

    public static final int dp_272 = 2131099986;

    public static final int dp_273 = 2131099987;

    public static final int dp_274 = 2131099988;

    public static final int dp_275 = 2131099989;

    public static final int dp_276 = 2131099990;

    public static final int dp_277 = 2131099991;

    public static final int dp_278 = 2131099992;

    public static final int dp_279 = 2131099993;

    public static final int dp_28 = 2131099994;

    public static final int dp_280 = 2131099995;

    public static final int dp_281 = 2131099996;

    public static final int dp_282 = 2131099997;

    public static final int dp_283 = 2131099998;

    public static final int dp_284 = 2131099999;

    public static final int dp_285 = 2131100000;

    public static final int dp_286 = 2131100001;

    public static final int dp_287 = 2131100002;

    public static final int dp_288 = 2131100003;

    public static final int dp_289 = 2131100004;

    public static final int dp_29 = 2131100005;

    public static final int dp_290 = 2131100006;

    public static final int dp_291 = 2131100007;

    public static final int dp_292 = 2131100008;

    public static final int dp_293 = 2131100009;

    public static final int dp_294 = 2131100010;

    public static final int dp_295 = 2131100011;

    public static final int dp_296 = 2131100012;

    public static final int dp_297 = 2131100013;

    public static final int dp_298 = 2131100014;

    public static final int dp_299 = 2131100015;

    public static final int dp_3 = 2131100016;

    public static final int dp_30 = 2131100017;

    public static final int dp_300 = 2131100018;

    public static final int dp_301 = 2131100019;

    public static final int dp_302 = 2131100020;

    public static final int dp_303 = 2131100021;

    public static final int dp_304 = 2131100022;

    public static final int dp_305 = 2131100023;

    public static final int dp_306 = 2131100024;

    public static final int dp_307 = 2131100025;

    public static final int dp_308 = 2131100026;

    public static final int dp_309 = 2131100027;

    public static final int dp_31 = 2131100028;

    public static final int dp_310 = 2131100029;

    public static final int dp_311 = 2131100030;

    public static final int dp_312 = 2131100031;

    public static final int dp_313 = 2131100032;

    public static final int dp_314 = 2131100033;

    public static final int dp_315 = 2131100034;

    public static final int dp_316 = 2131100035;

    public static final int dp_317 = 2131100036;

    public static final int dp_318 = 2131100037;

    public static final int dp_319 = 2131100038;

    public static final int dp_32 = 2131100039;

    public static final int dp_320 = 2131100040;

    public static final int dp_321 = 2131100041;

    public static final int dp_322 = 2131100042;

    public static final int dp_323 = 2131100043;

    public static final int dp_324 = 2131100044;

    public static final int dp_325 = 2131100045;

    public static final int dp_326 = 2131100046;

    public static final int dp_327 = 2131100047;

    public static final int dp_328 = 2131100048;

    public static final int dp_329 = 2131100049;

    public static final int dp_33 = 2131100050;

    public static final int dp_330 = 2131100051;

    public static final int dp_331 = 2131100052;

    public static final int dp_332 = 2131100053;

    public static final int dp_333 = 2131100054;

    public static final int dp_334 = 2131100055;

    public static final int dp_335 = 2131100056;

    public static final int dp_336 = 2131100057;

    public static final int dp_337 = 2131100058;

    public static final int dp_338 = 2131100059;

    public static final int dp_339 = 2131100060;

    public static final int dp_34 = 2131100061;

    public static final int dp_340 = 2131100062;

    public static final int dp_341 = 2131100063;

    public static final int dp_342 = 2131100064;

    public static final int dp_343 = 2131100065;

    public static final int dp_344 = 2131100066;

    public static final int dp_345 = 2131100067;

    public static final int dp_346 = 2131100068;

    public static final int dp_347 = 2131100069;

    public static final int dp_348 = 2131100070;

    public static final int dp_349 = 2131100071;

    public static final int dp_35 = 2131100072;

    public static final int dp_350 = 2131100073;

    public static final int dp_351 = 2131100074;

    public static final int dp_352 = 2131100075;

    public static final int dp_353 = 2131100076;

    public static final int dp_354 = 2131100077;

    public static final int dp_355 = 2131100078;

    public static final int dp_356 = 2131100079;

    public static final int dp_357 = 2131100080;

    public static final int dp_358 = 2131100081;

    public static final int dp_359 = 2131100082;

    public static final int dp_36 = 2131100083;

    public static final int dp_360 = 2131100084;

    public static final int dp_361 = 2131100085;

    public static final int dp_362 = 2131100086;

    public static final int dp_363 = 2131100087;

    public static final int dp_364 = 2131100088;

    public static final int dp_365 = 2131100089;

    public static final int dp_366 = 2131100090;

    public static final int dp_367 = 2131100091;

    public static final int dp_368 = 2131100092;

    public static final int dp_369 = 2131100093;

    public static final int dp_37 = 2131100094;

    public static final int dp_370 = 2131100095;

    public static final int dp_371 = 2131100096;

    public static final int dp_372 = 2131100097;

    public static final int dp_373 = 2131100098;

    public static final int dp_374 = 2131100099;

    public static final int dp_375 = 2131100100;

    public static final int dp_376 = 2131100101;

    public static final int dp_377 = 2131100102;

    public static final int dp_378 = 2131100103;

    public static final int dp_379 = 2131100104;

    public static final int dp_38 = 2131100105;

    public static final int dp_380 = 2131100106;

    public static final int dp_381 = 2131100107;

    public static final int dp_382 = 2131100108;

    public static final int dp_383 = 2131100109;

    public static final int dp_384 = 2131100110;

    public static final int dp_385 = 2131100111;

    public static final int dp_386 = 2131100112;

    public static final int dp_387 = 2131100113;

    public static final int dp_388 = 2131100114;

    public static final int dp_389 = 2131100115;

    public static final int dp_39 = 2131100116;

    public static final int dp_390 = 2131100117;

    public static final int dp_391 = 2131100118;

    public static final int dp_392 = 2131100119;

    public static final int dp_393 = 2131100120;

    public static final int dp_394 = 2131100121;

    public static final int dp_395 = 2131100122;

    public static final int dp_396 = 2131100123;

    public static final int dp_397 = 2131100124;

    public static final int dp_398 = 2131100125;

    public static final int dp_399 = 2131100126;

    public static final int dp_4 = 2131100127;

    public static final int dp_40 = 2131100128;

    public static final int dp_400 = 2131100129;

    public static final int dp_401 = 2131100130;

    public static final int dp_402 = 2131100131;

    public static final int dp_403 = 2131100132;

    public static final int dp_404 = 2131100133;

    public static final int dp_405 = 2131100134;

    public static final int dp_406 = 2131100135;

    public static final int dp_407 = 2131100136;

    public static final int dp_408 = 2131100137;

    public static final int dp_409 = 2131100138;

    public static final int dp_41 = 2131100139;

    public static final int dp_410 = 2131100140;

    public static final int dp_411 = 2131100141;

    public static final int dp_412 = 2131100142;

    public static final int dp_413 = 2131100143;

    public static final int dp_414 = 2131100144;

    public static final int dp_415 = 2131100145;

    public static final int dp_416 = 2131100146;

    public static final int dp_417 = 2131100147;

    public static final int dp_418 = 2131100148;

    public static final int dp_419 = 2131100149;

    public static final int dp_42 = 2131100150;

    public static final int dp_420 = 2131100151;

    public static final int dp_421 = 2131100152;

    public static final int dp_422 = 2131100153;

    public static final int dp_423 = 2131100154;

    public static final int dp_424 = 2131100155;

    public static final int dp_425 = 2131100156;

    public static final int dp_426 = 2131100157;

    public static final int dp_427 = 2131100158;

    public static final int dp_428 = 2131100159;

    public static final int dp_429 = 2131100160;

    public static final int dp_43 = 2131100161;

    public static final int dp_430 = 2131100162;

    public static final int dp_431 = 2131100163;

    public static final int dp_432 = 2131100164;

    public static final int dp_433 = 2131100165;

    public static final int dp_434 = 2131100166;

    public static final int dp_435 = 2131100167;

    public static final int dp_436 = 2131100168;

    public static final int dp_437 = 2131100169;

    public static final int dp_438 = 2131100170;

    public static final int dp_439 = 2131100171;

    public static final int dp_44 = 2131100172;

    public static final int dp_440 = 2131100173;

    public static final int dp_441 = 2131100174;

    public static final int dp_442 = 2131100175;

    public static final int dp_443 = 2131100176;

    public static final int dp_444 = 2131100177;

    public static final int dp_445 = 2131100178;

    public static final int dp_446 = 2131100179;

    public static final int dp_447 = 2131100180;

    public static final int dp_448 = 2131100181;

    public static final int dp_449 = 2131100182;

    public static final int dp_45 = 2131100183;

    public static final int dp_450 = 2131100184;

    public static final int dp_451 = 2131100185;

    public static final int dp_452 = 2131100186;

    public static final int dp_453 = 2131100187;

    public static final int dp_454 = 2131100188;

    public static final int dp_455 = 2131100189;

    public static final int dp_456 = 2131100190;

    public static final int dp_457 = 2131100191;

    public static final int dp_458 = 2131100192;

    public static final int dp_459 = 2131100193;

    public static final int dp_46 = 2131100194;

    public static final int dp_460 = 2131100195;

    public static final int dp_461 = 2131100196;

    public static final int dp_462 = 2131100197;

    public static final int dp_463 = 2131100198;

    public static final int dp_464 = 2131100199;

    public static final int dp_465 = 2131100200;

    public static final int dp_466 = 2131100201;

    public static final int dp_467 = 2131100202;

    public static final int dp_468 = 2131100203;

    public static final int dp_469 = 2131100204;

    public static final int dp_47 = 2131100205;

    public static final int dp_470 = 2131100206;

    public static final int dp_471 = 2131100207;

    public static final int dp_472 = 2131100208;

    public static final int dp_473 = 2131100209;

    public static final int dp_474 = 2131100210;

    public static final int dp_475 = 2131100211;

    public static final int dp_476 = 2131100212;

    public static final int dp_477 = 2131100213;

    public static final int dp_478 = 2131100214;

    public static final int dp_479 = 2131100215;

    public static final int dp_48 = 2131100216;

    public static final int dp_480 = 2131100217;

    public static final int dp_481 = 2131100218;

    public static final int dp_482 = 2131100219;

    public static final int dp_483 = 2131100220;

    public static final int dp_484 = 2131100221;

    public static final int dp_485 = 2131100222;

    public static final int dp_486 = 2131100223;

    public static final int dp_487 = 2131100224;

    public static final int dp_488 = 2131100225;

    public static final int dp_489 = 2131100226;

    public static final int dp_49 = 2131100227;

    public static final int dp_490 = 2131100228;

    public static final int dp_491 = 2131100229;

    public static final int dp_492 = 2131100230;

    public static final int dp_493 = 2131100231;

    public static final int dp_494 = 2131100232;

    public static final int dp_495 = 2131100233;

    public static final int dp_496 = 2131100234;

    public static final int dp_497 = 2131100235;

    public static final int dp_498 = 2131100236;

    public static final int dp_499 = 2131100237;

    public static final int dp_5 = 2131100238;

    public static final int dp_50 = 2131100239;

    public static final int dp_500 = 2131100240;

    public static final int dp_501 = 2131100241;

    public static final int dp_502 = 2131100242;

    public static final int dp_503 = 2131100243;

    public static final int dp_504 = 2131100244;

    public static final int dp_505 = 2131100245;

    public static final int dp_506 = 2131100246;

    public static final int dp_507 = 2131100247;

    public static final int dp_508 = 2131100248;

    public static final int dp_509 = 2131100249;

    public static final int dp_51 = 2131100250;

    public static final int dp_510 = 2131100251;

    public static final int dp_511 = 2131100252;

    public static final int dp_512 = 2131100253;

    public static final int dp_513 = 2131100254;

    public static final int dp_514 = 2131100255;

    public static final int dp_515 = 2131100256;

    public static final int dp_516 = 2131100257;

    public static final int dp_517 = 2131100258;

    public static final int dp_518 = 2131100259;

    public static final int dp_519 = 2131100260;

    public static final int dp_52 = 2131100261;

    public static final int dp_520 = 2131100262;

    public static final int dp_521 = 2131100263;

    public static final int dp_522 = 2131100264;

    public static final int dp_523 = 2131100265;

    public static final int dp_524 = 2131100266;

    public static final int dp_525 = 2131100267;

    public static final int dp_526 = 2131100268;

    public static final int dp_527 = 2131100269;

    public static final int dp_528 = 2131100270;

    public static final int dp_529 = 2131100271;

    public static final int dp_53 = 2131100272;

    public static final int dp_530 = 2131100273;

    public static final int dp_531 = 2131100274;

    public static final int dp_532 = 2131100275;

    public static final int dp_533 = 2131100276;

    public static final int dp_534 = 2131100277;

    public static final int dp_535 = 2131100278;

    public static final int dp_536 = 2131100279;

    public static final int dp_537 = 2131100280;

    public static final int dp_538 = 2131100281;

    public static final int dp_539 = 2131100282;

    public static final int dp_54 = 2131100283;

    public static final int dp_540 = 2131100284;

    public static final int dp_541 = 2131100285;

    public static final int dp_542 = 2131100286;

    public static final int dp_543 = 2131100287;

    public static final int dp_544 = 2131100288;

    public static final int dp_545 = 2131100289;

    public static final int dp_546 = 2131100290;

    public static final int dp_547 = 2131100291;

    public static final int dp_548 = 2131100292;

    public static final int dp_549 = 2131100293;

    public static final int dp_55 = 2131100294;

    public static final int dp_550 = 2131100295;

    public static final int dp_551 = 2131100296;

    public static final int dp_552 = 2131100297;

    public static final int dp_553 = 2131100298;

    public static final int dp_554 = 2131100299;

    public static final int dp_555 = 2131100300;

    public static final int dp_556 = 2131100301;

    public static final int dp_557 = 2131100302;

    public static final int dp_558 = 2131100303;

    public static final int dp_559 = 2131100304;

    public static final int dp_56 = 2131100305;

    public static final int dp_560 = 2131100306;

    public static final int dp_561 = 2131100307;

    public static final int dp_562 = 2131100308;

    public static final int dp_563 = 2131100309;

    public static final int dp_564 = 2131100310;

    public static final int dp_565 = 2131100311;

    public static final int dp_566 = 2131100312;

    public static final int dp_567 = 2131100313;

    public static final int dp_568 = 2131100314;

    public static final int dp_569 = 2131100315;

    public static final int dp_57 = 2131100316;

    public static final int dp_570 = 2131100317;

    public static final int dp_571 = 2131100318;

    public static final int dp_572 = 2131100319;

    public static final int dp_573 = 2131100320;

    public static final int dp_574 = 2131100321;

    public static final int dp_575 = 2131100322;

    public static final int dp_576 = 2131100323;

    public static final int dp_577 = 2131100324;

    public static final int dp_578 = 2131100325;

    public static final int dp_579 = 2131100326;

    public static final int dp_58 = 2131100327;

    public static final int dp_580 = 2131100328;

    public static final int dp_581 = 2131100329;

    public static final int dp_582 = 2131100330;

    public static final int dp_583 = 2131100331;

    public static final int dp_584 = 2131100332;

    public static final int dp_585 = 2131100333;

    public static final int dp_586 = 2131100334;

    public static final int dp_587 = 2131100335;

    public static final int dp_588 = 2131100336;

    public static final int dp_589 = 2131100337;

    public static final int dp_59 = 2131100338;

    public static final int dp_590 = 2131100339;

    public static final int dp_591 = 2131100340;

    public static final int dp_592 = 2131100341;

    public static final int dp_593 = 2131100342;

    public static final int dp_594 = 2131100343;

    public static final int dp_595 = 2131100344;

    public static final int dp_596 = 2131100345;

    public static final int dp_597 = 2131100346;

    public static final int dp_598 = 2131100347;

    public static final int dp_599 = 2131100348;

    public static final int dp_6 = 2131100349;

    public static final int dp_60 = 2131100350;

    public static final int dp_600 = 2131100351;

    public static final int dp_601 = 2131100352;

    public static final int dp_602 = 2131100353;

    public static final int dp_603 = 2131100354;

    public static final int dp_604 = 2131100355;

    public static final int dp_605 = 2131100356;

    public static final int dp_606 = 2131100357;

    public static final int dp_607 = 2131100358;

    public static final int dp_608 = 2131100359;

    public static final int dp_609 = 2131100360;

    public static final int dp_61 = 2131100361;

    public static final int dp_610 = 2131100362;

    public static final int dp_611 = 2131100363;

    public static final int dp_612 = 2131100364;

    public static final int dp_613 = 2131100365;

    public static final int dp_614 = 2131100366;

    public static final int dp_615 = 2131100367;

    public static final int dp_616 = 2131100368;

    public static final int dp_617 = 2131100369;

    public static final int dp_618 = 2131100370;

    public static final int dp_619 = 2131100371;

    public static final int dp_62 = 2131100372;

    public static final int dp_620 = 2131100373;

    public static final int dp_621 = 2131100374;

    public static final int dp_622 = 2131100375;

    public static final int dp_623 = 2131100376;

    public static final int dp_624 = 2131100377;

    public static final int dp_625 = 2131100378;

    public static final int dp_626 = 2131100379;

    public static final int dp_627 = 2131100380;

    public static final int dp_628 = 2131100381;

    public static final int dp_629 = 2131100382;

    public static final int dp_63 = 2131100383;

    public static final int dp_630 = 2131100384;

    public static final int dp_631 = 2131100385;

    public static final int dp_632 = 2131100386;

    public static final int dp_633 = 2131100387;

    public static final int dp_634 = 2131100388;

    public static final int dp_635 = 2131100389;

    public static final int dp_636 = 2131100390;

    public static final int dp_637 = 2131100391;

    public static final int dp_638 = 2131100392;

    public static final int dp_639 = 2131100393;

    public static final int dp_64 = 2131100394;

    public static final int dp_640 = 2131100395;

    public static final int dp_641 = 2131100396;

    public static final int dp_642 = 2131100397;

    public static final int dp_643 = 2131100398;

    public static final int dp_644 = 2131100399;

    public static final int dp_645 = 2131100400;

    public static final int dp_646 = 2131100401;

    public static final int dp_647 = 2131100402;

    public static final int dp_648 = 2131100403;

    public static final int dp_649 = 2131100404;

    public static final int dp_65 = 2131100405;

    public static final int dp_650 = 2131100406;

    public static final int dp_651 = 2131100407;

    public static final int dp_652 = 2131100408;

    public static final int dp_653 = 2131100409;

    public static final int dp_654 = 2131100410;

    public static final int dp_655 = 2131100411;

    public static final int dp_656 = 2131100412;

    public static final int dp_657 = 2131100413;

    public static final int dp_658 = 2131100414;

    public static final int dp_659 = 2131100415;

    public static final int dp_66 = 2131100416;

    public static final int dp_660 = 2131100417;

    public static final int dp_661 = 2131100418;

    public static final int dp_662 = 2131100419;

    public static final int dp_663 = 2131100420;

    public static final int dp_664 = 2131100421;

    public static final int dp_665 = 2131100422;

    public static final int dp_666 = 2131100423;

    public static final int dp_667 = 2131100424;

    public static final int dp_668 = 2131100425;

    public static final int dp_669 = 2131100426;

    public static final int dp_67 = 2131100427;

    public static final int dp_670 = 2131100428;

    public static final int dp_671 = 2131100429;

    public static final int dp_672 = 2131100430;

    public static final int dp_673 = 2131100431;

    public static final int dp_674 = 2131100432;

    public static final int dp_675 = 2131100433;

    public static final int dp_676 = 2131100434;

    public static final int dp_677 = 2131100435;

    public static final int dp_678 = 2131100436;

    public static final int dp_679 = 2131100437;

    public static final int dp_68 = 2131100438;

    public static final int dp_680 = 2131100439;

    public static final int dp_681 = 2131100440;

    public static final int dp_682 = 2131100441;

    public static final int dp_683 = 2131100442;

    public static final int dp_684 = 2131100443;

    public static final int dp_685 = 2131100444;

    public static final int dp_686 = 2131100445;

    public static final int dp_687 = 2131100446;

    public static final int dp_688 = 2131100447;

    public static final int dp_689 = 2131100448;

    public static final int dp_69 = 2131100449;

    public static final int dp_690 = 2131100450;

    public static final int dp_691 = 2131100451;

    public static final int dp_692 = 2131100452;

    public static final int dp_693 = 2131100453;

    public static final int dp_694 = 2131100454;

    public static final int dp_695 = 2131100455;

    public static final int dp_696 = 2131100456;

    public static final int dp_697 = 2131100457;

    public static final int dp_698 = 2131100458;

    public static final int dp_699 = 2131100459;

    public static final int dp_7 = 2131100460;

    public static final int dp_70 = 2131100461;

    public static final int dp_700 = 2131100462;

    public static final int dp_701 = 2131100463;

    public static final int dp_702 = 2131100464;

    public static final int dp_703 = 2131100465;

    public static final int dp_704 = 2131100466;

    public static final int dp_705 = 2131100467;

    public static final int dp_706 = 2131100468;

    public static final int dp_707 = 2131100469;

    public static final int dp_708 = 2131100470;

    public static final int dp_709 = 2131100471;

    public static final int dp_71 = 2131100472;

    public static final int dp_710 = 2131100473;

    public static final int dp_711 = 2131100474;

    public static final int dp_712 = 2131100475;

    public static final int dp_713 = 2131100476;

    public static final int dp_714 = 2131100477;

    public static final int dp_715 = 2131100478;

    public static final int dp_716 = 2131100479;

    public static final int dp_717 = 2131100480;

    public static final int dp_718 = 2131100481;

    public static final int dp_719 = 2131100482;

    public static final int dp_72 = 2131100483;

    public static final int dp_720 = 2131100484;

    public static final int dp_73 = 2131100485;

    public static final int dp_74 = 2131100486;

    public static final int dp_75 = 2131100487;

    public static final int dp_76 = 2131100488;

    public static final int dp_77 = 2131100489;

    public static final int dp_78 = 2131100490;

    public static final int dp_79 = 2131100491;

    public static final int dp_8 = 2131100492;

    public static final int dp_80 = 2131100493;

    public static final int dp_81 = 2131100494;

    public static final int dp_82 = 2131100495;

    public static final int dp_83 = 2131100496;

    public static final int dp_84 = 2131100497;

    public static final int dp_85 = 2131100498;

    public static final int dp_86 = 2131100499;

    public static final int dp_87 = 2131100500;

    public static final int dp_88 = 2131100501;

    public static final int dp_89 = 2131100502;

    public static final int dp_9 = 2131100503;

    public static final int dp_90 = 2131100504;

    public static final int dp_91 = 2131100505;

    public static final int dp_92 = 2131100506;

    public static final int dp_93 = 2131100507;

    public static final int dp_94 = 2131100508;

    public static final int dp_95 = 2131100509;

    public static final int dp_96 = 2131100510;

    public static final int dp_97 = 2131100511;

    public static final int dp_98 = 2131100512;

    public static final int dp_99 = 2131100513;

    private dimen() {}
  }

  public static final class drawable {
    public static final int default_image = 2131165320;

    public static final int ic_launcher_background = 2131165354;

    public static final int ic_launcher_foreground = 2131165355;

    public static final int toast_bg = 2131165480;

    private drawable() {}
  }

  public static final class id {
    public static final int cv_bg = 2131230867;

    public static final int page_load_animation_view = 2131231130;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_loading = 2131427389;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131755036;

    private string() {}
  }

  public static final class style {
    public static final int dialog_animation = 2131821684;

    public static final int loadDialog = 2131821685;

    private style() {}
  }

  public static final class xml {
    public static final int file_paths = 2131951619;

    public static final int network_security_config = 2131951621;

    private xml() {}
  }
}
