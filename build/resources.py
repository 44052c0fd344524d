#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): opens the AARs that copy-dependencies put in
target/aars, puts their classes on the compile classpath, and packages the app's res together
with every AAR's res through Debian's aapt into target/resources.ap_.

The two R.java files of the first commit keep their ids: a public.xml made here from them pins
every resource that the res folders define, and the R that aapt writes for those two packages is
dropped. Robolectric reads the manifest and the resource apk through test_config.properties."""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, 'target')
java = os.path.join(base, 'src', 'main', 'java')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(base, 'src', 'main', 'res')
assets = os.path.join(base, 'src', 'main', 'assets')
framework = '/usr/share/android-framework-res/framework-res.apk'
own_r = ['com/garrolia/yjszp/R.java', 'com/template/commonlibrary/R.java']


def open_aars():
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(os.path.join(target, 'aars'))):
        out = os.path.join(target, 'aar', name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        path = jetify(os.path.join(target, 'aars', name))
        with zipfile.ZipFile(path) as aar:
            aar.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            mend(res)
            res_dirs.append(res)
            with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    return res_dirs, packages


def jetify(path):
    """An AAR still published against the old support library goes through Jetifier, as on Android."""
    with zipfile.ZipFile(path) as aar, zipfile.ZipFile(aar.open('classes.jar')) as jar:
        if b'package="androidx.' in aar.read('AndroidManifest.xml') or not any(b'android/support/' in jar.read(name) for name in jar.namelist() if name.endswith('.class')):
            return path
    out = os.path.join(target, 'jetified', os.path.basename(path))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    jars = os.path.join(target, 'jetifier', '*')
    subprocess.run(['java', '-cp', jars, os.path.join(base, 'build', 'Jetify.java'), path, out], check=True)
    return out


def mend(res):
    """What aapt v1 rejects in the AARs' res, mended on the opened copy."""
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if not file.endswith('.xml'):
                continue
            with open(path, encoding='utf-8') as f:
                text = original = f.read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<declare-styleable.*?</declare-styleable>)',
                              lambda m: re.sub(r'<attr ([^>]*name="android:[^>]*)>',
                                                lambda a: '<attr %s>' % re.sub(r'\s*format="[^"]*"', '', a.group(1)),
                                                m.group(1)),
                              text, flags=re.S)
            elif folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text)


def given_ids():
    ids = {}
    for r in own_r:
        kind = None
        with open(os.path.join(java, r), encoding='utf-8') as f:
            for line in f:
                m = re.search(r'class (\w+)', line)
                if m:
                    kind = m.group(1)
                m = re.search(r'static final int (\w+) = (\d+);', line)
                if m and kind != 'styleable':
                    ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def defined(res_dirs):
    """(type, name) of every resource that the res folders define."""
    found = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for file in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, file)
                if kind != 'values':
                    found.add((kind, file.split('.')[0]))
                    if file.endswith('.xml'):
                        with open(path, encoding='utf-8', errors='replace') as f:
                            found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', f.read()))
                    continue
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                for tag, name, rest in re.findall(r'<(\w[\w-]*)\s+name="([^"]+)"([^>]*)>', text):
                    if tag == 'item':
                        m = re.search(r'type="(\w+)"', rest)
                        if m:
                            found.add((m.group(1), name))
                    elif tag in ('string-array', 'integer-array'):
                        found.add(('array', name))
                    elif tag == 'attr':
                        if not name.startswith('android:'):
                            found.add(('attr', name))
                    elif tag != 'declare-styleable':
                        found.add((tag, name))
    return found


def public_xml(res_dirs, out):
    """aapt v1 stops unless attr is the first type (0x7f01), where the given R.java has anim: attr keeps
    its entry numbers under type 0x01 and anim takes a free type. No code reads R.attr or R.anim.
    Every id that R.java names is declared here, so that ids only the AARs' layouts make are pinned too."""
    ids = given_ids()
    found = defined(res_dirs) | {key for key in ids if key[0] == 'id'}
    lines = ['    <item type="id" name="%s"/>' % name for kind, name in sorted(ids) if kind == 'id']
    for kind, name in sorted(found):
        key = (kind, name.replace('.', '_'))
        if key in ids and kind != 'anim':
            value = ids.pop(key)
            if kind == 'attr':
                value = value & 0xff00ffff | 0x00010000
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def main():
    res_dirs, packages = open_aars()
    public = os.path.join(target, 'public-res')
    public_xml([app_res] + res_dirs, public)
    r_out = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', public, '-S', app_res]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-I', framework, '-J', r_out, '-F', apk, '--extra-packages', ':'.join(packages)]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    for r in own_r:
        path = os.path.join(r_out, r)
        if os.path.exists(path):
            os.remove(path)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.garrolia.yjszp\n'
                % (manifest, apk))


if __name__ == '__main__':
    main()
